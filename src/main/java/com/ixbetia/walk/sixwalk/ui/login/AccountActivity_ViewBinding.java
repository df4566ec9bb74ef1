/*
 * Connects AccountActivity's annotated fields and its click handler to views found in the layout
 * passed as source. The constructor looks up each view by id, casts it to the field's type and
 * stores it on the activity. Clickable views also get a DebouncingOnClickListener that forwards to
 * onViewClicked, and they are kept in private fields. unbind reverses this: it clears the
 * activity's fields, removes every listener kept here and then lets the base binding clear its
 * own. It can run only once per instance.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class AccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AccountActivity target;

  /**
   * Each view that got a click listener is held here so unbind can remove the listener.
   * viewProtocol and viewCleanUser have no matching activity field, so these are the only
   * references this binding keeps to them.
   */
  private View viewBack;

  private View viewLogin;

  private View viewVerify;

  private View viewRight;

  private View viewShow;

  private View viewClose;

  private View viewProtocol;

  private View viewCleanUser;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    // The base binding runs first, so any fields it handles are set before this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    // The description string names the field and method and is used in the error raised when the
    // id is missing from the layout; a required lookup does not hand back null.
    view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The library's debouncing listener drops a click that arrives while an earlier one is still
    // pending. Every listener here routes to the same onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.bt_login, "field 'mSubmit'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mVerify'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verify, "field 'mTVerify' and method 'onViewClicked'");
    target.mTVerify = Utils.castView(view, R.id.bt_verify, "field 'mTVerify'", TextView.class);
    viewVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mTitleBack'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'mImageShow' and method 'onViewClicked'");
    target.mImageShow = Utils.castView(view, R.id.iv_show, "field 'mImageShow'", ImageView.class);
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mImageClose' and method 'onViewClicked'");
    target.mImageClose = Utils.castView(view, R.id.iv_close, "field 'mImageClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean_user, "method 'onViewClicked'");
    viewCleanUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails here instead of reaching setOnClickListener on references that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mSubmit = null;
    target.mPhone = null;
    target.mVerify = null;
    target.mPassword = null;
    target.mTVerify = null;
    target.mProtocol = null;
    target.mRight = null;
    target.mTitleBack = null;
    target.mImageShow = null;
    target.mImageClose = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewCleanUser.setOnClickListener(null);
    viewCleanUser = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
