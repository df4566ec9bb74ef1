/*
 * Tests the floating customer-service icon that the main screen adds as its own window. Clicking
 * it hides the icon and shows a popup with service, phone and return entries, which are found by
 * id across the windows recorded by Robolectric's window manager shadow. Each test starts
 * MainActivity, opens the popup, clicks one entry, then checks what was started (a call, a
 * permission request, the conversation screen or nothing) and whether the icon shows again. setUp
 * grants CALL_PHONE and one test denies it, while the chat token in preferences decides between
 * the conversation screen and a login toast.
 */
package com.ixbetia.walk.sixwalk.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ConversationDynamicActivity;
import com.ixbetia.walk.sixwalk.ui.utils.FloatingIconView;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import io.rong.imkit.fragment.ConversationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating customer-service button, its popup and the conversation screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Backend.server();
        // Granted up front so the phone entry can call directly; the denial test revokes it before
        // starting main.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    private void startMain() {
        // A fresh main screen for each test, idled so its windows, the float icon among them, are
        // added before the search.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // only what the popup starts counts
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    /** The view with this id in any window over the main screen (the float icon, the popup). */
    private View onScreen(int id) {
        // The icon and the popup are separate windows added through the window manager, not
        // children of main's decor view, so the search walks every recorded window.
        for (View window : ((ShadowWindowManagerImpl) shadowOf(main.getWindowManager())).getViews()) {
            View view = window.findViewById(id);
            // isShown requires the view and every ancestor to be visible, so a hidden popup yields
            // null even while its window is still recorded.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private FloatingIconView floatIcon() {
        for (View window : ((ShadowWindowManagerImpl) shadowOf(main.getWindowManager())).getViews()) {
            // The icon is the root view of its own window, so it is matched by type.
            if (window instanceof FloatingIconView) {
                return (FloatingIconView) window;
            }
        }
        return null;
    }

    private void openPopup() {
        FloatingIconView icon = floatIcon();
        assertNotNull(icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // performClick returns true only when a click listener ran, so an icon without one fails
        // here.
        assertTrue(icon.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The icon hides while the popup is open; every test checks that it becomes visible again
        // afterwards.
        assertEquals(View.GONE, icon.getVisibility());
        assertNotNull(onScreen(R.id.cl_cs));
        assertNotNull(onScreen(R.id.cl_phone));
    }

    @Test
    public void phoneCallsTheServiceNumberAndReturnBringsTheIconBack() {
        startMain();
        openPopup();
        onScreen(R.id.cl_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        // With the permission granted, the phone entry starts ACTION_CALL directly with the
        // service number as a tel: uri.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:12345678900", call.getDataString());
        // The popup closes once the call starts.
        assertNull(onScreen(R.id.cl_phone));
        assertEquals(View.VISIBLE, floatIcon().getVisibility());

        openPopup();
        // Return only closes the popup; the check below shows it started nothing.
        onScreen(R.id.cl_return).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(onScreen(R.id.cl_cs));
        assertEquals(View.VISIBLE, floatIcon().getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void phoneWithoutThePermissionAsksForItInsteadOfCalling() {
        // Revoked before main starts, so the phone entry finds the permission missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        startMain();
        openPopup();
        onScreen(R.id.cl_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Instead of a call, main asks for CALL_PHONE, and the icon comes back just as it does
        // after a call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, floatIcon().getVisibility());
    }

    @Test
    public void onlineServiceOpensTheConversationScreen() {
        // A stored chat token is what lets the service entry open the conversation.
        UserPreferences.getInstance().putString("rong_token", "guest@chat-token");
        startMain();
        openPopup();
        onScreen(R.id.cl_cs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertNotNull(chat);
        // The component is resolved through the package manager rather than read from the intent,
        // so an implicit intent matched by ConversationDynamicActivity's filter also passes.
        assertEquals(ConversationDynamicActivity.class.getName(),
                main.getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        ConversationDynamicActivity conversation =
                Robolectric.buildActivity(ConversationDynamicActivity.class, chat).setup().get();
        assertEquals("客服", ((TextView) conversation.findViewById(R.id.text_title)).getText().toString());
        // The conversation fragment's uri has the conversation type as its last path segment and a
        // targetId query parameter.
        Fragment content = conversation.getSupportFragmentManager().findFragmentById(R.id.rong_content);
        assertTrue(content instanceof ConversationFragment);
        assertEquals("customer_service", ((ConversationFragment) content).getUri().getLastPathSegment());
        assertNotNull(((ConversationFragment) content).getUri().getQueryParameter("targetId"));

        conversation.findViewById(R.id.image_back_user).performClick();
        // The back button finishes the conversation screen.
        assertTrue(conversation.isFinishing());
    }

    @Test
    public void onlineServiceWithoutTokenAsksToLogIn() {
        UserPreferences.getInstance().remove("rong_token");
        startMain();
        openPopup();
        onScreen(R.id.cl_cs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a token, the service entry shows the login toast, starts nothing and brings the
        // icon back.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, floatIcon().getVisibility());
    }
}
