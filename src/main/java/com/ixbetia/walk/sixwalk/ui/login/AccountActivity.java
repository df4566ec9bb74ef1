/*
 * Screen for registering an account or resetting a password, chosen by the mode string passed in
 * the "data" extra. initData reads that mode once and sets the title and submit text.
 * onViewClicked then uses the same mMode to pick the verify-code type, and submit uses it to
 * choose between presenter.register and presenter.resetPassword. Input is checked locally before
 * any presenter call, and every presenter call is skipped while the injected presenter is null.
 * Results come back through onAccountRegister and onAccountLogin, which show the returned message.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AccountBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.login.contract.AccountContract;
import com.ixbetia.walk.sixwalk.ui.login.presenter.AccountPresenterImpl;
import com.ixbetia.walk.sixwalk.utils.CountdownTextHelper;

public class AccountActivity extends BaseActivity<AccountPresenterImpl> implements AccountContract.AccountView {
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_verify)
    EditText mVerify;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.bt_login)
    Button mSubmit;
    @BindView(R.id.bt_verify)
    TextView mTVerify;
    @BindView(R.id.cb_protocol)
    CheckBox mProtocol;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.iv_show)
    ImageView mImageShow;
    @BindView(R.id.iv_close)
    ImageView mImageClose;
    @BindView(R.id.include_title)
    ConstraintLayout mTitleBack;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    /**
     * Mode from the "data" extra. It stays null when the intent has no extras, which sends both
     * the verify request and submit down their non-register branches.
     */
    private String mMode;
    /**
     * True while the password is shown as plain text. It starts false, matching the masked field,
     * and flips on every eye-icon click.
     */
    private boolean mPasswordHidden = false;

    /**
     * Both start overloads put the mode under the "data" key that initData reads back; "register"
     * selects registration, and other values select the reset flow.
     */
    public static void start(Activity activity, String mode) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra("data", mode);
        activity.startActivity(intent);
    }

    public static void start(Context context, String mode) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("data", mode);
        context.startActivity(intent);
    }

    /**
     * Single handler for every clickable view bound to this activity; the binder wires each listed
     * id to this method.
     */
    @OnClick({R.id.tv_right, R.id.image_back_user, R.id.iv_clean_user, R.id.iv_show, R.id.iv_close,
            R.id.bt_login, R.id.bt_verify, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_user:
                // region 清空手机号
                mPhone.setText("");
                break;
                // endregion
            case R.id.iv_show:
            case R.id.iv_close:
                // region 是否以明文显示密码
                if (!mPasswordHidden) {
                    mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mImageShow.setVisibility(View.GONE);
                    mImageClose.setVisibility(View.VISIBLE);
                } else {
                    mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mImageClose.setVisibility(View.GONE);
                    mImageShow.setVisibility(View.VISIBLE);
                }
                mPasswordHidden = !mPasswordHidden;
                break;
                // endregion
            case R.id.tv_right:
            case R.id.image_back_user:
                finish();
                break;
            case R.id.bt_verify:
                // region 发送验证码
                if (!TextUtils.isEmpty(mPhone.getText()) && mPhone.getText().length() == 11) {
                    // Code type sent with the request: "2" in register mode, and "1" for every
                    // other mode, including a null one.
                    String code = "1";
                    if ("register".equals(mMode)) {
                        code = "2";
                    }
                    if (presenter != null) {
                        presenter.sendVerifyCode(mPhone.getText().toString(), code);
                        // The 60 000 ms countdown starts right after the request is sent, not
                        // after it succeeds. A new helper is created on each accepted tap.
                        CountdownTextHelper mCountdownHelper = new CountdownTextHelper(mTVerify)
                                .setDuration(60 * 1000L)
                                .setColors(android.R.color.black,
                                        android.R.color.darker_gray);
                        mCountdownHelper.start();
                    }
                } else {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            // endregion
            case R.id.bt_login:
                // region 提交
                submit();
                break;
                // endregion
            case R.id.tv_protocol:
                // region 跳转到免责声明
                DyWebViewActivity.start(this, "http://app.example/mianzeshengming.html", 2);
                break;
                // endregion
        }
    }

    /**
     * Checks run in a fixed order: agreement box, 11-character phone, verify code, password. Only
     * the first failure is shown; for example, an unchecked box hides the fact that the phone
     * field is blank.
     */
    private void submit() {
        // region 提交注册或重置密码
        String errMsg = null;
        if (!mProtocol.isChecked()) {
            errMsg = "请同意用户协议";
        } else {
            if (TextUtils.isEmpty(mPhone.getText())
                    || mPhone.getText().length() != 11) {
                errMsg = "请输入正确的手机号";
            } else {
                if (TextUtils.isEmpty(mVerify.getText())) {
                    errMsg = "请输入验证码";
                } else if (TextUtils.isEmpty(mPassword.getText())) {
                    errMsg = "请输入密码";
                } else {
                    if (presenter != null) {
                        if ("register".equals(mMode)) {
                            presenter.register(mPhone.getText().toString(),
                                    mPassword.getText().toString(),
                                    mVerify.getText().toString());
                        } else {
                            presenter.resetPassword(mPhone.getText().toString(),
                                    mPassword.getText().toString(),
                                    mVerify.getText().toString());
                        }
                    }
                    // Returning here skips the toast below, whose message would be null on this
                    // path.
                    return;
                }
            }
        }
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        // endregion
    }

    /**
     * Turns the title bar's right-hand text into a visible action; tapping tv_right finishes this
     * screen in onViewClicked.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // region 初始化UI
        mTitleBack.setBackgroundColor(Color.WHITE);
        mRight.setText("去登录");
        mRight.setTextSize(16);
        mRight.setVisibility(View.VISIBLE);
        // endregion
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Shows the server's message whatever the response code is.
     */
    @Override
    public void onAccountLogin(AccountBean bean) {
        if ("2000".equals(bean.getCode())) {

        }
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAccountRegister(AccountBean bean) {
        // Only a "2000" code closes the screen after the toast. Any other code leaves the form
        // filled in for another try.
        if ("2000".equals(bean.getCode())) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initData() {

        // region 初始化数据
        if (getIntent().getExtras() == null)
            return;
        // When there are no extras, initData returns before this point, leaving the layout's own
        // title and button text.
        mMode = getIntent().getExtras().getString("data");
        // Button text defaults to submit. Only register mode replaces it; reset_password and any
        // other mode change only the title.
        int submitText = R.string.submit;
        if ("register".equals(mMode)) {
            mTitle.setText(R.string.register);
            submitText = R.string.register;
        } else if ("reset_password".equals(mMode)) {
            mTitle.setText(R.string.reset_password);
        } else {
            // Every mode not matched above, including null or an unexpected string, gets the
            // forget-password title.
            mTitle.setText(R.string.forget_password);
        }
        mSubmit.setText(submitText);
        // endregion
    }

    /**
     * Empty implementation of the base class hook; nothing is reloaded here.
     */
    @Override
    public void reload() {

    }
}
