/*
 * Receives WeChat SDK callbacks and, for a login authorization, turns the returned code into
 * stored user info through a two-step exchange with the presenter. initData hands the launching
 * intent to the shared API object, which reports back through onResp. A successful login response
 * calls requestAccessToken; the presenter answers with onAccessTokenLoaded, which asks for
 * getUserInfo, and onUserInfoLoaded saves the profile as JSON under "userInfo" before closing.
 * Failure paths end in finish. onNewIntent starts the same token request when the activity is
 * reused with a new intent.
 */
package com.ixbetia.walk.sixwalk.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.WXBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity<WXEntryPresenter> implements WXEntryContract.View, IWXAPIEventHandler {

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxentry;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // This activity is passed as the event handler, so the parsed response arrives in onResp.
        MainApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 微信请求的结果回调，登录授权成功时继续换取 access_token，否则关闭页面
    @Override
    public void onResp(BaseResp baseResp) {
        String result = "";
        // consume is set only when a login code is handed on to the presenter; only then is finish
        // skipped, which keeps the activity alive for the later presenter callbacks.
        boolean consume = false;

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消分享";
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                // openId 为空时按登录授权结果处理，返回的 code 用于换取 access_token
                if (baseResp.openId == null) {
                    com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;//授权码
                    String flowID = resp.state;//验证参数
                    // The state must equal "wx_login"; any other value means the code is ignored
                    // and the activity closes.
                    if ("wx_login".equals(flowID)) {
                        consume = true;
                        if (presenter != null) {
                            presenter.requestAccessToken("YOUR_WX_APP_ID","YOUR_WX_APP_SECRET",code,"authorization_code");
                        }
                    }
                }
                break;
            default:
                result = "发送失败";
                break;
        }

        // result is only written to the log and is never shown to the user.
        Log.i("Night", "---result:" + result + " code " + baseResp.errCode);
        if (!consume) {
            finish();
        }
    }

    @Override
    public void onAccessTokenLoaded(WXBean wxToKen) {
        Log.i("Night", "---loadSWXToken:" + wxToKen.toString());
        // An errcode of 0 counts as success. Any other value, or a null presenter, closes the
        // screen without making the profile request.
        if (wxToKen.getErrcode() == 0 && presenter != null){
//            此处发送获取详细用户信息
            presenter.getUserInfo(wxToKen.getAccess_token(),wxToKen.getOpenid());
        }else {
            finish();
        }
    }

    @Override
    public void onUserInfoLoaded(WXBean wxUserInfo) {
        // The profile is saved only when errcode is 0, but finish runs either way, which ends the
        // chain.
        if (wxUserInfo.getErrcode() == 0 && presenter != null){
            String json = new Gson().toJson(wxUserInfo);
            UserPreferences.getInstance().putString("userInfo",json);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //Activity 被复用时处理新传入的授权结果
        handleAuthResult(intent);
    }

//  处理新的传递过来的登录授权信息
    private void handleAuthResult(Intent intent) {
        // The response is rebuilt from the new intent's extras without going through handleIntent,
        // so only errCode, state and code decide the path.
        SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && "wx_login".equals(resp.state) && presenter != null) {
            //用 code 换取 access_token
            presenter.requestAccessToken("YOUR_WX_APP_ID","YOUR_WX_APP_SECRET",resp.code,"authorization_code");
        } else {
            finish();
        }
    }
}
