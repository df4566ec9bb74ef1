/*
 * Verification-code login screen in model-view-presenter style. onViewClicked checks the phone and
 * code fields, then asks the injected MessagePresenterImpl to send a code or to log in. The
 * presenter answers through the MessageView callbacks onLoginCodeSent, onCodeLogin, onWeChatLogin
 * and onLoginResult. The WeChat button sends an authorization request through the shared
 * MainApplication.wxApi. A stored "userInfo" preference is passed to the presenter on each
 * onResume and cleared by the code and WeChat login callbacks. A successful login saves the user
 * and asks the presenter for a chat token.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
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
import com.ixbetia.walk.sixwalk.bean.MessageBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.login.contract.MessageContract;
import com.ixbetia.walk.sixwalk.ui.login.presenter.MessagePresenterImpl;
import com.ixbetia.walk.sixwalk.utils.CountdownTextHelper;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 验证码登录
 */
public class LoginMessageActivity extends BaseActivity<MessagePresenterImpl> implements MessageContract.MessageView {


    /**
     * The annotated fields are filled by LoginMessageActivity_ViewBinding from the layout returned
     * by getLayoutId.
     */
    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.et_phone)
    EditText mPhone;
    /**
     * Despite its name, this field holds the SMS verification code and not a password.
     */
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.iv_weChat)
    ImageView mWeChat;
    /**
     * Tapping this view requests a code, and the same view also shows the 60-second countdown.
     */
    @BindView(R.id.tv_verify)
    TextView mVerifty;
    @BindView(R.id.include_title)
    ConstraintLayout mTitleBack;


    /**
     * The Intent has no extras or flags, so each call starts the screen afresh, under the
     * platform's default launch behaviour.
     */
    public static void start(Context context) {

        Intent starter = new Intent(context, LoginMessageActivity.class);
        context.startActivity(starter);

    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);




    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_message;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Only the included title bar gets the white background.
        mTitleBack.setBackgroundColor(Color.WHITE);

    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // If a userInfo string is stored, it is passed to loginWithWeChat on every resume.
        // onWeChatLogin and onCodeLogin both reset the key to "", which stops further resends.
        String string = UserPreferences.getInstance().getString("userInfo");
        if (!TextUtils.isEmpty(string)) {

            // presenter comes from injection in initInjector. If it is null, the call is skipped
            // instead of failing.
            if (presenter != null) {
                presenter.loginWithWeChat(string);
            }
        }

    }

    @Override
    public void initInjector(AppComponent appComponent) {  //部件

        // This fills presenter. If injection did not run, presenter stays null and every presenter
        // call in this class is skipped.
        appComponent.inject(this);

    }


    @OnClick({R.id.image_back_user, R.id.iv_weChat, R.id.tv_verify, R.id.bt_login,R.id.tv_login_change,R.id.iv_clean_user})
    public void onViewClicked(View view) {

        // "success" is only a default. Every branch that shows msg sets its own text first.
        String msg = "success";

        switch (view.getId()) {
            // The back icon and the login-switch text both close this screen and go back to the
            // previous one.
            case R.id.image_back_user:  //返回键
            case R.id.tv_login_change:
                finish();
                break;
            case R.id.iv_weChat:


                loginWithWeChat();

                break;
            case R.id.tv_verify:

                // Only emptiness and a length of exactly 11 are checked, not the digits. For
                // example, a 10-character entry shows the toast and returns, so no code is
                // requested and no countdown starts.
                if (TextUtils.isEmpty(mPhone.getText()) || mPhone.getText().length() != 11) {

                    msg = "请输入正确的手机号";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    return;

                }

                if (presenter != null) {
                    presenter.sendLoginCode(mPhone.getText().toString());
                }


                // The countdown (60000 ms, 60 s) starts at once, without waiting for
                // onLoginCodeSent.
                new CountdownTextHelper(mVerifty)
                        .setDuration(60000L)
                        .setColors(android.R.color.black, android.R.color.darker_gray) //颜色
                        .start();

                Log.e("LoginDebug", "----verify code----");


                break;
            case R.id.bt_login:  //登录事件


                // The same 11-character phone check runs before login, followed by a check that
                // the code field is not empty.
                if (TextUtils.isEmpty(mPhone.getText()) || mPhone.getText().length() != 11) {

                    msg = "请输入正确的手机号";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    return;

                }

                if (TextUtils.isEmpty(mPassword.getText())) {

                    msg = "请输入验证码";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    return;

                }

                if (presenter != null) {
                    presenter.loginWithCode(mPhone.getText().toString(), mPassword.getText().toString());
                }



                break;
            case R.id.iv_clean_user:

                // Only the phone field is cleared. The code field keeps its text.
                mPhone.setText("");

                break;
        }
    }

    @Override
    public void onLoginResult(LoginBean loginBean) {

        // The token is stored only when the code is "200". MainActivity is opened for any code.
        if ("200".equals(loginBean.getCode())) {
            UserPreferences.getInstance().putString("rong_token", loginBean.getToken());
        }

        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        // "status" is put both inside a nested Bundle under "bundle" and directly on the Intent,
        // so a reader of either key sees "logout".
        bundle.putString("status", "logout");
        intent.putExtra("bundle", bundle);
        intent.putExtra("status", "logout");
        startActivity(intent);
        finish();

    }

    @Override
    public void onWeChatLogin(LoginBean loginBean) {

        // On "2000" the user is saved and then pushed through requestChatToken. Any other code
        // only shows the server message.
        if ("2000".equals(loginBean.getCode())) {


            // The user is saved before requestChatToken is called, so the saved user exists when
            // the presenter makes that call.
            UserPreferences.getInstance().saveUser(loginBean.getAverageUser());

            if (presenter != null) {
                String networkIcon = TextUtils.isEmpty(loginBean.getAverageUser().getNetworkIcon()) ? "null" : loginBean.getAverageUser().getNetworkIcon();
                presenter.requestChatToken(String.valueOf(loginBean.getAverageUser().getId()), loginBean.getAverageUser().getNickName(), networkIcon);
            }


        } else {
            Toast.makeText(this, loginBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        UserPreferences.getInstance().putString("userInfo", "");


    }

    @Override
    public void onLoginCodeSent(MessageBean messageBean) {

        if ("2000".equals(messageBean.getCode())) {

        }

        // The server message is shown as a toast whatever the result code is.
        Toast.makeText(this, messageBean.getMessage(), Toast.LENGTH_SHORT).show();


        // This runs on every callback, whether the send succeeded or failed.
        mVerifty.setBackgroundColor(Color.TRANSPARENT);


    }

    @Override
    public void onCodeLogin(MessageBean messageBean) {

        if ("2000".equals(messageBean.getCode())) {

            UserPreferences.getInstance().saveUser(messageBean.getAverageUser());

            if (presenter != null) {

                // A null or empty icon becomes the literal text "null", the same as in
                // onWeChatLogin.
                String networkIcon = TextUtils.isEmpty(messageBean.getAverageUser().getNetworkIcon()) ? "null" : messageBean.getAverageUser().getNetworkIcon();

                presenter.requestChatToken(String.valueOf(messageBean.getAverageUser().getId()), messageBean.getAverageUser().getNickName(), networkIcon);

            }

        } else {
            Toast.makeText(this, messageBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        UserPreferences.getInstance().putString("userInfo", "");

    }


    // 发起微信授权登录
    private void loginWithWeChat() {
        // Without the WeChat app installed, a toast is shown and no request is sent.
        if (!MainApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(LoginMessageActivity.this, "没有安装微信,请先安装微信!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The response does not come back to this method. Only the request is built and handed to
        // the shared API object.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        MainApplication.wxApi.sendReq(req);

    }

}
