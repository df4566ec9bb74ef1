/*
 * Butter Knife binding for LoginActivity. The constructor finds each view in source by ID, assigns
 * the typed ones to the activity's fields, and attaches debouncing click listeners that all call
 * the activity's single onViewClicked. Every view with a listener is also kept in a private field
 * so that unbind can detach it. The base binding is set up first and torn down last, and unbind
 * may run only once.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. Its being null is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  private View viewBack;

  private View viewWeChat;

  private View viewRight;

  private View viewShow;

  private View viewClose;

  private View viewLogin;

  private View viewReset;

  private View viewRegister;

  private View viewLoginChange;

  private View viewCleanUser;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base class binds its own views before this class binds LoginActivity's views. unbind
    // reverses the order.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view has a different
    // type. The quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    View view;
    // Views that are both a field and a click target are fetched untyped first, so the same View
    // can get a listener, and are then cast for the field.
    view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Butter Knife's debouncing listener passes one click and ignores further clicks until the
    // main thread has run the re-enable task that it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener goes to the same onViewClicked. The activity tells the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_weChat, "field 'mWeChat' and method 'onViewClicked'");
    target.mWeChat = Utils.castView(view, R.id.iv_weChat, "field 'mWeChat'", ImageView.class);
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mTitleBack'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // bt_login, tv_reset, tv_register, tv_login_change and iv_clean_user get only a listener and
    // no activity field, so their error text names only the method.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_change, "method 'onViewClicked'");
    viewLoginChange = view;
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
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbind.
    target.mTitle = null;
    target.mBack = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mWeChat = null;
    target.mTitleBack = null;
    target.mRight = null;
    target.mImageShow = null;
    target.mImageClose = null;

    // Removing each listener drops the anonymous listener's reference to the activity. Each
    // private View field is nulled right after its listener is removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLoginChange.setOnClickListener(null);
    viewLoginChange = null;
    viewCleanUser.setOnClickListener(null);
    viewCleanUser = null;

    // The base bindings are cleared last, which mirrors the constructor, where super ran first.
    super.unbind();
  }
}
