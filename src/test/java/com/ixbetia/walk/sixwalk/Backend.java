package com.ixbetia.walk.sixwalk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The stub server for the tests: started once per test class loader on a free port, with the
 * app's sixwalk.server setting pointed at it before any screen builds its clients.
 */
public final class Backend {
    private static StubServer server;
    private static Application application;
    private static int port;

    private Backend() {
    }

    /**
     * Called before each test: the server, and the host's media player, which knows no sound
     * file until a test says how long it plays. At a test's first call (a new application), what
     * earlier tests left in static state goes: the event bus's subscribers (screens never
     * destroyed) and ButterKnife's tap debounce, which a test that ends right after a tap leaves
     * shut (the post that opens it again dies with that test's looper).
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(port);
            System.setProperty("sixwalk.server", server.url());
        }
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            reset("org.simple.eventbus.EventBus", "sDefaultBus", null);
            reset("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        return server;
    }

    /**
     * The server goes away: what this test's screens ask next fails. The next test gets a new one
     * on the same port, as the app's repositories keep the first address they were given.
     */
    public static synchronized void stopServer() {
        port = server.port();
        server.stop();
        server = null;
    }

    private static void reset(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers come on Rx's io threads and are then posted to the main looper: runs the main
     * looper until the condition holds, for at most ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the screens run as on a phone until the condition holds, and two seconds more: the
     * clock moves on a frame at a time and the tasks due run, so a scroll that reposts itself
     * each frame comes to rest (a looper idling at a standing clock would run it for ever).
     */
    public static void frames(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            frame();
        }
        for (int i = 0; i < 125; i++) {
            frame();
        }
    }

    private static void frame() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger pulls a pull-to-refresh frame down from its top: wait with frames, not waitUntil. */
    public static void pullDown(View frame) {
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 80; y <= 650; y += 30) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
    }

    /** The toast that a tap on the view brings, once it shows. */
    public static String toastAfterTap(View view) {
        ShadowToast.reset();
        view.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps, then lets the main looper run: ButterKnife's buttons take no other tap before. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
