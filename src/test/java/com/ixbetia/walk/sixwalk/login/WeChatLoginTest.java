package com.ixbetia.walk.sixwalk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.WeChat;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginMessageActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * WeChat login from the password and the SMS login screens. The WeChat app is the
 * outside world here: it is installed (with the signature the SDK checks), takes the SDK's
 * request, and its answer reaches WXEntryActivity as the Intent the SDK reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.server();
        UserPreferences.getInstance().clearUser();
        WeChat.install();
    }

    /** WeChat's side: takes the request the SDK sent it; the user agrees; the answer goes back. */
    private Intent weChatAgrees(String openid, String nickname) {
        SendAuth.Req req = new SendAuth.Req(WeChat.request());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = server.wechatAuthorize(openid, nickname, "");
        resp.state = req.state;
        return WeChat.answer(resp);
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
