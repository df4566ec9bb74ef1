package com.ixbetia.walk.sixwalk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginMessageActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * Job 2.3: WeChat login from the password and the SMS login screens. The WeChat app is the
 * outside world here: it is installed (with the signature the SDK checks), takes the SDK's
 * request, and its answer reaches WXEntryActivity as the Intent the SDK reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private static final String WECHAT = "com.tencent.mm";

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backend.server();
        app = RuntimeEnvironment.getApplication();
        UserPreferences.getInstance().clearUser();
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** WeChat's side: takes the request the SDK sent it; the user agrees; the answer goes back. */
    private Intent weChatAgrees(String openid, String nickname) {
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, request.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = server.wechatAuthorize(openid, nickname, "");
        resp.state = req.state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.launchMode = 0; // started directly, not through a PendingIntent
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Intent[] answer = new Intent[1];
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }

            @Override
            public void startActivity(Intent intent) {
                answer[0] = intent;
            }
        }, args);
        return answer[0];
    }

    /** The login screen went to WeChat and back; WXEntryActivity handled WeChat's answer. */
    private void throughWeChat(ActivityController<? extends Activity> screen, String openid, String nickname) {
        screen.get().findViewById(R.id.iv_weChat).performClick();
        screen.pause().stop();
        Intent answer = weChatAgrees(openid, nickname);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        Backend.waitUntil(entry::isFinishing);
        screen.restart().resume();
        Backend.waitUntil(screen.get()::isFinishing);

        StubState.User user = server.state().users().stream()
                .filter(u -> openid.equals(u.getOpenid())).findFirst().get();
        assertEquals(nickname, user.getNickName());
        assertEquals(user.getId(), UserPreferences.getInstance().getUser().getId());
        assertEquals(user.getChatToken(), UserPreferences.getInstance().getString("rong_token"));
        assertEquals("", UserPreferences.getInstance().getString("userInfo"));
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatLogsInFromThePasswordScreen() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        throughWeChat(login, "o-login-screen", "微信用户甲");
    }

    @Test
    public void weChatLogsInFromTheSmsScreen() {
        ActivityController<LoginMessageActivity> sms = Robolectric.buildActivity(LoginMessageActivity.class).setup();
        throughWeChat(sms, "o-sms-screen", "微信用户乙");
    }
}
