/*
 * Checks the update prompt that follows closing the special-event popup. Each test first sets the
 * version code the server reports and only then builds the main screen. setUp marks the active
 * network as connected wifi, the only network on which the app checks. One test waits for a dialog
 * and searches its whole view tree for the prompt text. The other keeps the main looper running
 * for about two seconds and expects no dialog at all.
 */
package com.ixbetia.walk.sixwalk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Closing the special-event popup checks for an update; a newer version on the server
 * prompts, the installed one (1) does not. The app checks on wifi only.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Before
    public void setUp() {
        Backend.server();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is set before any screen is built, so the check that runs once the popup closes
        // already sees wifi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void newerVersionPrompts() {
        // 2 is newer than the installed 1, so the server's answer should bring up the dialog.
        Backend.server().setUpdateVersionCode(2);
        closeSpecialEvent();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(hasText(prompt.getWindow().getDecorView(), "是否升级到1.1.0版本？"));
    }

    @Test
    public void sameVersionDoesNotPrompt() throws InterruptedException {
        Backend.server().setUpdateVersionCode(1);
        closeSpecialEvent();
        // Nothing signals that a check ended without a prompt, so the main looper is idled 100
        // times with 20 ms sleeps, about 2 s, before absence is asserted.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void closeSpecialEvent() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitUntil(() -> popup() != null && popup().isShowing());
        // The dismiss control closes the popup without the detail that a tap on the picture would
        // open.
        popup().getContentView().findViewById(R.id.iv_dismiss).performClick();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search: a TextView matches only on exactly equal text, and a ViewGroup
        // recurses into each child in order, stopping at the first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
