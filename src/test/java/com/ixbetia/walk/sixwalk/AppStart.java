/*
 * Runs the app under Robolectric from its launcher entry as far as it goes by itself, then saves a
 * PNG of the final screen and prints its visible texts. Each started activity is built and set up
 * in turn. The main looper is idled so that delayed starts fire, and the next started intent is
 * followed until none comes. The last activity's windows are then drawn onto one bitmap.
 */
package com.ixbetia.walk.sixwalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The start command (README): starts the stub server, then the app from the manifest's launcher
 * activity until MainActivity shows, writes a picture of the screen to target/start.png and
 * prints the texts on it. Left out of the test run; started with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stub server: " + Backend.server().url());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // The loop ends when a screen starts nothing more; activity then holds the last screen
        // reached.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("started: " + screen.getSimpleName());
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Two seconds of looper time let a screen that opens the next one after a delay do so
            // before it is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Three seconds of real time, with the looper idled every 50 ms, so answers from
        // background threads can reach the screen before it is drawn.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        // Every window that the activity's window manager holds is drawn onto the same canvas in
        // list order, so later windows land on top.
        List<View> windows = ((ShadowWindowManagerImpl) shadowOf(activity.getWindowManager())).getViews();
        System.out.println("texts on the screen:");
        for (View window : windows) {
            window.draw(canvas);
            printTexts(window);
        }
        // The output path can be changed with the start.picture system property.
        String path = System.getProperty("start.picture", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + path);
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
