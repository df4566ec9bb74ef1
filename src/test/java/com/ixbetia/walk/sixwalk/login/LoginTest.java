/*
 * Exercises the login screens against the stub server, starting each test with no stored user and
 * a new LoginActivity. opens taps a view, checks the class of the Intent that tap started, and
 * builds that screen from it. Typing into fields, tapping and reading the toast a tap produces are
 * the basic steps. requestCode expects the sent toast and a 60-second countdown, requestCodeAgain
 * moves the main looper past that minute, and the server's lastSmsCode gives the code to type.
 * Direct OkHttp posts create a user outside the app, so the app meets a user it did not register.
 */
package com.ixbetia.walk.sixwalk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.MainTabsTest;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.login.AccountActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginMessageActivity;
import com.ixbetia.walk.sixwalk.ui.personal.SettingsActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.BottomBar;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The login screens: the password form's checks (the login itself is in MainTabsTest and
 * ChatTest), logging in with an SMS code, registering, resetting a forgotten password (from the
 * login screen and from the settings), the user agreement from the register screen and leaving
 * the login screens. WeChat login is in WeChatLoginTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A user the stub server already holds: NewsTest logs in with it and 123456, so 654321 below
     * is a wrong password for it.
     */
    private static final String PHONE = "13800138000";

    /**
     * Kept so tests can read the codes the server sent and the users it stores.
     */
    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = Backend.server();
        // passwordLogin and wrongSmsCodeIsRefused assert that no user is stored, which needs this
        // clearing, since an earlier test may have logged in.
        UserPreferences.getInstance().clearUser();
        // The password screen that the tests type into; submitAndLogIn logs in on this same
        // instance after the account screen closes.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.text_title)).getText().toString();
    }

    /** The screen the tapped view starts, set up from the Intent it was started with. */
    private static <T extends Activity> T opens(Activity from, int id, Class<T> screen) {
        // The click has to come first; otherwise getNextStartedActivity below has nothing to
        // return.
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the Intent gives the screen the extras the caller set, which is what makes
        // one AccountActivity show different titles.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Fills the password form, taps 登录 and answers the toast that refuses it. */
    private String passwordLogin(String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        // toastAfterTap taps and returns the toast text, which is the refusal message that each
        // caller compares.
        String toast = Backend.toastAfterTap(login.findViewById(R.id.bt_login));
        // A refused login leaves the screen open and stores no user; after a successful login both
        // differ, as submitAndLogIn shows.
        assertFalse(login.isFinishing());
        assertNull(UserPreferences.getInstance().getUser());
        return toast;
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // The screen loads nothing on opening: no 加载中 beside its form.
        assertFalse(MainTabsTest.shows(login.getWindow().getDecorView(), "加载中"));
        // A right phone with the wrong password, so the message comes from the server and not from
        // the form's own checks.
        assertEquals("密码错误", passwordLogin(PHONE, "654321"));
    }

    @Test
    public void phoneMustHaveElevenCharacters() {
        // Ten digits, one short of eleven, so the form refuses before any request.
        assertEquals("请输入正确的手机号", passwordLogin("1380013800", "123456"));
    }

    @Test
    public void passwordMustNotBeEmpty() {
        // A valid phone with an empty password, so only the password check can refuse it.
        assertEquals("请输入密码", passwordLogin(PHONE, ""));
    }

    /** Types the phone and asks for a code: the server sends one and the button counts down. */
    private static void requestCode(Activity screen, int button, String phone) {
        type(screen, R.id.et_phone, phone);
        // Both the code request and its toast happen on this tap; the toast is the only sign that
        // the server sent a code.
        assertEquals("验证码已发送", Backend.toastAfterTap(screen.findViewById(button)));
        // The countdown text is read right after the tap, before any time passes, so it still
        // shows the full 60 seconds.
        assertEquals("60秒后重新发送", ((TextView) screen.findViewById(button)).getText().toString());
    }

    /** A minute on, the countdown has run out: 重新发送 asks for a new code as the first tap did. */
    private void requestCodeAgain(Activity screen, int button, String phone) {
        // The first code, kept to prove that the second request reached the server.
        String first = server.lastSmsCode(phone);
        // 61 seconds moves the main looper one second past the 60-second countdown, which restores
        // the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", ((TextView) screen.findViewById(button)).getText().toString());
        requestCode(screen, button, phone);
        // A new code differs from the first, so the code typed afterwards must be the second one.
        assertNotEquals(first, server.lastSmsCode(phone));
    }

    private LoginMessageActivity smsScreen() {
        // tv_login_change switches from the password form to the SMS form.
        LoginMessageActivity sms = opens(login, R.id.tv_login_change, LoginMessageActivity.class);
        requestCode(sms, R.id.tv_verify, PHONE);
        return sms;
    }

    @Test
    public void smsCodeLogsIn() {
        LoginMessageActivity sms = smsScreen();
        // The code is requested twice and only the newest is typed below.
        requestCodeAgain(sms, R.id.tv_verify, PHONE);
        type(sms, R.id.et_password, server.lastSmsCode(PHONE));
        sms.findViewById(R.id.bt_login).performClick();
        // Login finishes asynchronously; the SMS screen closes only on success.
        Backend.waitUntil(sms::isFinishing);
        assertEquals("六行学员", UserPreferences.getInstance().getUser().getNickName());
        // The chat token that the server holds for the user is stored under "rong_token".
        assertEquals(server.state().userByPhone(PHONE).getChatToken(),
                UserPreferences.getInstance().getString("rong_token"));
        Intent next = shadowOf(sms).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The pinned "logout" value is the extra that the SMS screen puts on its Intent back to
        // MainActivity.
        assertEquals("logout", next.getStringExtra("status"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginMessageActivity sms = smsScreen();
        // One appended digit makes the code wrong while keeping the field non-empty, so the
        // server, not the form, refuses it.
        type(sms, R.id.et_password, server.lastSmsCode(PHONE) + "9");
        assertEquals("验证码错误", Backend.toastAfterTap(sms.findViewById(R.id.bt_login)));
        assertFalse(sms.isFinishing());
        assertNull(UserPreferences.getInstance().getUser());
    }

    /** Asks for the SMS code on the account screen and types the one the server sent. */
    private void fillForm(AccountActivity account, String phone, String password) {
        // The countdown starts here as well, so a second request for the same screen has to go
        // through requestCodeAgain.
        requestCode(account, R.id.bt_verify, phone);
        type(account, R.id.et_verify, server.lastSmsCode(phone));
        type(account, R.id.et_password, password);
    }

    private void submitAndLogIn(AccountActivity account, String done, String phone, String password) {
        ((CheckBox) account.findViewById(R.id.cb_protocol)).setChecked(true);
        assertEquals(done, Backend.toastAfterTap(account.findViewById(R.id.bt_login)));
        // On success the account screen closes itself at once; only the toast is awaited.
        assertTrue(account.isFinishing());
        // The server must hold the new password, not just accept the form.
        assertTrue(server.state().userByPhone(phone).checkPassword(password));

        // Logs in on the password screen from setUp, which stayed open under the account screen.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.bt_login).performClick();
        // A successful login finishes the login screen, and the stored user's phone confirms who
        // logged in.
        Backend.waitUntil(login::isFinishing);
        assertEquals(phone, UserPreferences.getInstance().getUser().getPhone());
    }

    @Test
    public void registerThenLogIn() {
        AccountActivity account = opens(login, R.id.tv_register, AccountActivity.class);
        // The register entry titles the shared AccountActivity 注册; the reset entries below give it
        // other titles.
        assertEquals("注册", title(account));
        fillForm(account, "13700000241", "abc123");
        // After a new code is requested, the code fillForm typed is no longer the last one, so the
        // field is retyped below with the newest code.
        requestCodeAgain(account, R.id.bt_verify, "13700000241");
        type(account, R.id.et_verify, server.lastSmsCode("13700000241"));
        submitAndLogIn(account, "注册成功", "13700000241", "abc123");
    }

    @Test
    public void registerNeedsTheAgreementTicked() {
        // tv_right opens the same registration form as tv_register.
        AccountActivity account = opens(login, R.id.tv_right, AccountActivity.class);
        fillForm(account, "13700000242", "abc123");
        assertEquals("请同意用户协议", Backend.toastAfterTap(account.findViewById(R.id.bt_login)));
        assertFalse(account.isFinishing());
        // A refused submission creates no user on the server.
        assertNull(server.state().userByPhone("13700000242"));
    }

    /** The outside world: a request straight to the server. */
    private void post(String path, String... fields) throws IOException {
        // fields are name and value pairs in turn; an odd count would make fields[i + 1] throw.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        // try-with-resources closes the response body after the status check.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void resetForgottenPasswordThenLogIn() throws IOException {
        String phone = "13700000251";
        // The code is requested and the registration posted straight to the server, so the user
        // exists before the app shows any screen.
        post("averageUser/sendMessage", "phone", phone, "type", "2");
        post("averageUser/register", "phone", phone, "password", "old123", "verificationCode", server.lastSmsCode(phone));

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings entry opens the same AccountActivity titled 重置密码; only the title is checked
        // there, and the reset runs from the login screen.
        assertEquals("重置密码", title(opens(settings, R.id.cl_reset, AccountActivity.class)));

        AccountActivity account = opens(login, R.id.tv_reset, AccountActivity.class);
        // From the login screen the same form is titled 忘记密码.
        assertEquals("忘记密码", title(account));
        fillForm(account, phone, "new123");
        // Logging in with new123 afterwards shows that the old password was replaced.
        submitAndLogIn(account, "密码修改成功", phone, "new123");
    }

    @Test
    public void agreementOpensFromTheRegisterScreen() {
        AccountActivity account = opens(login, R.id.tv_register, AccountActivity.class);
        // The agreement is a DyWebViewActivity, the same screen that shows news articles.
        DyWebViewActivity page = opens(account, R.id.tv_protocol, DyWebViewActivity.class);
        ViewGroup web = page.findViewById(R.id.cl_main_web);
        // The web container must be visible, since the agreement page loads in the WebView inside
        // it.
        assertEquals(View.VISIBLE, web.getVisibility());
        // the coded http://img.example/mianzeshengming.html, on the stub server
        assertEquals(server.url() + "mianzeshengming.html",
                shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
        // The bottom bar is hidden on the agreement page.
        assertEquals(View.GONE, page.findViewById(R.id.cl_bottom).getVisibility());
    }

    /** Where the screen went: the main screen, whose code then puts its bar on the first tab. */
    private void leftForFirstTab(Activity screen, ActivityController<MainActivity> main) {
        // Leaving must finish the login screen, not just start another one.
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Delivers the Intent to the running main screen, as the system does for an Activity
        // already open.
        main.newIntent(back);
        // The bar switches tabs only after the main screen handles the Intent, hence a wait.
        Backend.waitUntil(() -> ((BottomBar) main.get().findViewById(R.id.bottomBar)).getChildAt(0).isSelected());
    }

    private static void closes(Class<? extends Activity> screen, int id) {
        // Each screen here is built on its own, with no login screen under it.
        Activity shown = Robolectric.buildActivity(screen).setup().get();
        shown.findViewById(id).performClick();
        // Closing is all that is checked; the login screen these close back to is not built.
        Backend.waitUntil(shown::isFinishing);
    }

    @Test
    public void eachLoginScreenLeadsBackToTheFirstTab() {
        // Kept as a controller so that leftForFirstTab can pass it the Intent back.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomBar) main.get().findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // The back image is the first way out; the back key below is the second.
        login.findViewById(R.id.image_back_user).performClick();
        leftForFirstTab(login, main);

        ((BottomBar) main.get().findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // A new login screen, since the first one has finished; the third bottom-bar tab is tapped
        // again first so the return to the first tab can be seen again.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only ACTION_DOWN is sent for the back key.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        leftForFirstTab(again, main);

        // The other login screens close and show the login screen under them again.
        closes(LoginMessageActivity.class, R.id.image_back_user);
        // On the SMS screen, tv_login_change leads back to the password form by closing.
        closes(LoginMessageActivity.class, R.id.tv_login_change);
        closes(AccountActivity.class, R.id.image_back_user);
        // On the account screen, tv_right closes it, while on the login screen the same id opens
        // it.
        closes(AccountActivity.class, R.id.tv_right);
    }
}
