/*
 * Checks the start of the app in Robolectric. The launcher activity hands over to the splash,
 * which opens the main screen with its first tab after a short delay. The main screen's presenter
 * comes from the single application component.
 */
package com.ixbetia.walk.sixwalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher, the splash, then the main screen with its presenter injected. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // Starts the stub server and clears static state left by earlier tests before any screen
        // is built.
        Backend.server();
    }

    @Test
    public void launcherLeadsThroughSplashToMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // The launcher screen finishes at once after starting the next one.
        assertTrue(welcome.isFinishing());

        Intent toSplash = shadowOf(welcome).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        // Nothing is started before the looper is idled; two seconds of looper time then let the
        // splash's delayed start run.
        assertNull("the splash shows for a moment first", shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertTrue(main.findFragment(FirstFragment.class).isVisible());
    }

    @Test
    public void mainScreenGetsItsPresenterFromTheApplicationsComponent() throws Exception {
        AppComponent component = MainApplication.getInstance().getAppComponent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object presenter = presenterOf(main);
        assertTrue(presenter instanceof MainPresenter);

        // Built without setup, so no lifecycle runs and the presenter is filled only by the
        // explicit inject call.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).get();
        component.inject(other);
        assertTrue(presenterOf(other) instanceof MainPresenter);
        // Injecting must not replace the application's component.
        assertSame(component, MainApplication.getInstance().getAppComponent());
    }

    private static Object presenterOf(Activity activity) throws Exception {
        // The field is declared on BaseActivity, so it is looked up there and not on the subclass.
        Field field = BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return field.get(activity);
    }
}
