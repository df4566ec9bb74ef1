/*
 * Phone-and-password login screen that also offers WeChat login and links to registration,
 * password reset and code login. A login tap is checked locally and passed to presenter.login.
 * onLogin and onWeChatLogin save the returned user and ask the presenter for a Rong token;
 * onTokenLogin then stores the token when present and opens MainActivity. The back icon, the back
 * key, token completion and goToMainAndFinish all start MainActivity with the same
 * "status"="logout" extras before finishing. onResume hands any JSON saved under "userInfo" to
 * presenter.loginWithUserInfo, and onWeChatLogin clears that key after each result.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.login.contract.LoginContract;
import com.ixbetia.walk.sixwalk.ui.login.presenter.LoginPresenterImpl;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginContract.LoginView {

    @BindView(R.id.include_title)
    ConstraintLayout mTitleBack;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.iv_show)
    ImageView mImageShow;
    @BindView(R.id.iv_close)
    ImageView mImageClose;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.iv_weChat)
    ImageView mWeChat;
    /**
     * True while the password is shown as plain text. It is a boxed Boolean that is unboxed on
     * each toggle.
     */
    private Boolean mPasswordHidden = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitleBack.setBackgroundColor(Color.WHITE);
        mRight.setText("去注册");
        mRight.setTextSize(16);
        mRight.setVisibility(View.VISIBLE);

        // Requests dark status-bar icons to suit the white title bar set above. This call replaces
        // any other system UI flags already set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void reload() {

    }

    /**
     * One handler for all bound clickable ids; tv_right and tv_register lead to the same
     * registration screen.
     */
    @OnClick({R.id.tv_right, R.id.image_back_user, R.id.tv_login_change, R.id.iv_close,
            R.id.bt_login, R.id.tv_register, R.id.iv_clean_user, R.id.iv_show, R.id.tv_reset, R.id.iv_weChat})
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
            case R.id.image_back_user:
                // region 返回
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("status", "logout");
                intent.putExtra("bundle", bundle);
                intent.putExtra("status", "logout");
                startActivity(intent);
                finish();
                break;
                // endregion
            case R.id.tv_right:
            case R.id.tv_register:
                // region 跳转到注册
                AccountActivity.start(this, "register");
                break;
                // endregion
            case R.id.tv_reset:
                // region 跳转到重置密码
                AccountActivity.start(this, "reset");
                break;
                // endregion
            case R.id.bt_login:
                // region 登录
                String errMsg = null;
                // Same 11-character phone rule as on the account screen. A failed check falls
                // through to the toast; a valid pair returns early, so no toast shows even when
                // the presenter is still null.
                if (TextUtils.isEmpty(mPhone.getText()) || mPhone.getText().length() != 11) {
                    errMsg = "请输入正确的手机号";
                } else if (TextUtils.isEmpty(mPassword.getText())) {
                    errMsg = "请输入密码";
                } else {
                    if (presenter != null) {
                        presenter.login(mPhone.getText().toString(), mPassword.getText().toString());
                    }
                    return;
                }
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
                break;
                // endregion
            case R.id.tv_login_change:
                // region 切换手机验证码登录
                LoginMessageActivity.start(this);
                break;
                // endregion
            case R.id.iv_weChat:
                // region 微信登录
                loginWithWeChat();
                break;
                // endregion
        }
    }

    // region 登录 Override

    @Override
    public void onLogin(LoginBean bean) {
        // On "2000" the user is saved before the token request, and the screen stays open until
        // onTokenLogin runs. Any other code only shows the message.
        if ("2000".equals(bean.getCode())) {
            UserPreferences.getInstance().saveUser(bean.getAverageUser());
            if (presenter != null) {
                // An empty avatar is sent as the literal string "null" rather than an empty value.
                presenter.getRongToken(String.valueOf(bean.getAverageUser().getId()),
                        bean.getAverageUser().getNickName(),
                        TextUtils.isEmpty(bean.getAverageUser().getNetworkIcon()) ?
                                "null" : bean.getAverageUser().getNetworkIcon());
            }
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void loginWithWeChat() {
        // Checked first, before any request is built; when the app is absent, only a toast is
        // shown.
        if (!MainApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "没有安装微信,请先安装微信!", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for permission to read the user's profile. The state value
        // is returned unchanged with the authorization response, so the receiver can match it to
        // this request.
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        MainApplication.wxApi.sendReq(req);
    }

    @Override
    public void onTokenLogin(LoginBean bean) {
        // Only a "200" code stores the token. For any code, the screen then moves on to
        // MainActivity.
        if ("200".equals(bean.getCode())) {
            UserPreferences.getInstance().putString("rong_token", bean.getToken());
        }
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("status", "logout");
        intent.putExtra("bundle", bundle);
        intent.putExtra("status", "logout");
        startActivity(intent);
        finish();
    }
    // endregion

    @Override
    public void onWeChatLogin(LoginBean bean) {
        if ("2000".equals(bean.getCode())) {
            UserPreferences.getInstance().saveUser(bean.getAverageUser());
            if (presenter != null) {
                presenter.getRongToken(String.valueOf(bean.getAverageUser().getId()),
                        bean.getAverageUser().getNickName(),
                        TextUtils.isEmpty(bean.getAverageUser().getNetworkIcon()) ?
                                "null" : bean.getAverageUser().getNetworkIcon());
            }
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so any saved userInfo is cleared whatever the result, and the
        // next onResume will not submit it again.
        UserPreferences.getInstance().putString("userInfo", "");
    }

    @Override
    public void goToMainAndFinish() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("status", "logout");
        intent.putExtra("bundle", bundle);
        intent.putExtra("status", "logout");
        startActivity(intent);
        finish();
        // The activity is already finishing by the time the base class version runs.
        super.goToMainAndFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, MainActivity is opened and this screen finished. The event is still
        // passed to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("status", "logout");
            intent.putExtra("bundle", bundle);
            intent.putExtra("status", "logout");
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. Any non-empty JSON under "userInfo" is sent to the presenter, and
        // an empty or missing value does nothing.
        String json = UserPreferences.getInstance().getString("userInfo");
        if (!TextUtils.isEmpty(json)) {
            if (presenter != null) {
                presenter.loginWithUserInfo(json);
            }
        }
    }

    @Override
    protected void onStop() {
        // Only delegates to the base class, as onDestroy and onNewIntent also do.
        super.onStop();
    }
}
