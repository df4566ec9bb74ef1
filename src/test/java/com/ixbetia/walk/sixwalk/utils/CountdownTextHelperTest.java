/*
 * One Robolectric test of CountdownTextHelper on a bare TextView. Main looper time is moved on by
 * hand to check the text and clickability at start, halfway, and after the full minute.
 */
package com.ixbetia.walk.sixwalk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SMS code button counts down for a minute, then offers to send again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownTextHelperTest {

    @Test
    public void countsDownThenOffersResend() {
        TextView verify = new TextView(RuntimeEnvironment.getApplication());
        verify.setClickable(true);
        new CountdownTextHelper(verify).start();
        // Runs what start() posted, which puts up the first text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒后重新发送", verify.getText().toString());
        // The button can't be clicked while counting down.
        assertFalse(verify.isClickable());

        // Thirty virtual seconds later, thirty remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒后重新发送", verify.getText().toString());

        // After the full sixty seconds the text is 重新发送 and the button is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新发送", verify.getText().toString());
        assertTrue(verify.isClickable());
    }
}
