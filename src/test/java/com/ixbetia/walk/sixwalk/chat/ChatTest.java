/*
 * Logs the demo user in on the login screen against the stub server and checks that the chat token
 * the server holds for that phone is stored under rong_token. It then sets up the main screen from
 * the intent the login started and checks that RongIMClient is connected as that user's server id.
 * The activities are built directly with Robolectric, not through the Screens helpers.
 */
package com.ixbetia.walk.sixwalk.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The main screen connects to chat with the token stored at login. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.server();
    }

    @Test
    public void mainScreenConnectsWithTheTokenFromLogin() {
        // Removes any token left by an earlier test, so the stored one can only come from this
        // login.
        UserPreferences.getInstance().remove("rong_token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        // The peek leaves the intent queued, so it can be taken below.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        String token = server.state().userByPhone("13800138000").getChatToken();
        assertEquals(token, UserPreferences.getInstance().getString("rong_token"));

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Idling the main looper lets the connection work queued by the main screen run before the
        // status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        assertEquals(String.valueOf(server.state().userByPhone("13800138000").getId()),
                RongIMClient.getInstance().getCurrentUserId());
    }
}
