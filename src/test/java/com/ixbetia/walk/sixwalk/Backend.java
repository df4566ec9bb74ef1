package com.ixbetia.walk.sixwalk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.StubServer;

/**
 * The stub server for the tests: started once per test class loader on a free port, with the
 * app's sixwalk.server setting pointed at it before any screen builds its clients.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    /**
     * Called before each test: the server, and the host's media player, which knows no sound
     * file until a test says how long it plays.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("sixwalk.server", server.url());
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        return server;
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
}
