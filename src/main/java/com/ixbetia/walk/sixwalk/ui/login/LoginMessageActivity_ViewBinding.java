/*
 * Butter Knife binding for LoginMessageActivity. The constructor looks up each view in source by
 * ID, assigns the typed ones to the activity's fields, and gives six views a debouncing listener
 * that calls onViewClicked. Those six views are kept in private fields so that unbind can remove
 * their listeners. The base binding runs first in the constructor and last in unbind, and unbind
 * may be called only once.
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

public class LoginMessageActivity_ViewBinding extends BaseActivity_ViewBinding {

  private LoginMessageActivity target;

  private View viewBack;

  private View viewWeChat;

  private View viewVerify;

  private View viewLogin;

  private View viewLoginChange;

  private View viewCleanUser;

  public LoginMessageActivity_ViewBinding(final LoginMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views that are both fields and click targets are found untyped, cast for the field, and then
    // the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // tv_verify is bound both as mVerifty, which the activity uses for the countdown, and as a
    // click target that requests a code.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'mVerifty' and method 'onViewClicked'");
    target.mVerifty = Utils.castView(view, R.id.tv_verify, "field 'mVerifty'", TextView.class);
    viewVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mTitleBack'", ConstraintLayout.class);
    // bt_login, tv_login_change and iv_clean_user have no activity field, only a listener kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    viewLogin = view;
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
    LoginMessageActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's view references.
    target.mBack = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mWeChat = null;
    target.mVerifty = null;
    target.mTitleBack = null;

    // Detaching each listener removes the anonymous class's hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLoginChange.setOnClickListener(null);
    viewLoginChange = null;
    viewCleanUser.setOnClickListener(null);
    viewCleanUser = null;

    // The base class is unbound last, in the reverse of the constructor's order.
    super.unbind();
  }
}
