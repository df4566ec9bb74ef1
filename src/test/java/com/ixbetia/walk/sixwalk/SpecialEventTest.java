/*
 * Drives the main screen from launch against the backend's server and follows the popup through to
 * the activity detail. The test waits for the event popup and its loaded picture, then reads the
 * screen's private player to see that music plays. It then taps the picture and follows the
 * started Intent into the detail screen, whose title and price must match the server's activity
 * 1001. The popup is found through the application's shadow, which keeps the latest popup window
 * shown, so each lookup reads it again instead of holding a reference.
 */
package com.ixbetia.walk.sixwalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;

/**
 * On start the main screen shows the server's special event in a popup with music; a tap
 * on its picture opens that activity's detail, which shows the activity the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialEventTest {

    @Before
    public void setUp() {
        // The returned server is dropped; the call is made for its effect, before any screen is
        // built.
        Backend.server();
    }

    @Test
    public void popupShowsEventWithMusicAndTapOpensActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup shows only after the event has arrived, so the test polls, calling popup()
        // again each time.
        Backend.waitUntil(() -> popup() != null && popup().isShowing());
        ImageView image = popup().getContentView().findViewById(R.id.iv_image);
        // The picture fills in later than the popup, so its drawable is awaited before anything is
        // asserted.
        Backend.waitUntil(() -> image.getDrawable() != null);
        assertTrue(music(main).isPlaying());

        image.performClick();
        // The one tap both closes the popup and starts the detail, carrying the activity id 1001
        // in the extra "data".
        assertFalse(popup().isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ACDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("data", -1));

        ACDetailActivity detail = Robolectric.buildActivity(ACDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The detail fills its title from a request, so an empty title means the answer has not
        // arrived yet.
        Backend.waitUntil(() -> title.length() > 0);
        assertEquals("故宫文物修复亲子研学", title.getText().toString());
        assertEquals("1680", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screen keeps its player to itself. */
    private static MediaPlayer music(MainActivity main) throws Exception {
        // The field is read by reflection under the name mediaPlayer; renaming it in MainActivity
        // makes getDeclaredField throw NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(main);
    }
}
