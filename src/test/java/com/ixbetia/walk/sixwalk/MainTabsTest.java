/*
 * Drives the main screen through its bottom bar against the stub server. Each test starts a fresh
 * MainActivity. Taps go to the bar's children, shown() finds the one fragment on screen, and
 * waitForText polls the main looper until the server's text is visible and the loading text has
 * gone. The second test also follows the login screen and the intent it sends back to the running
 * main screen.
 */
package com.ixbetia.walk.sixwalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment2;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.market.MarketFragment;
import com.ixbetia.walk.sixwalk.ui.personal.PersonalFragment;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.BottomBar;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The four tabs of the main screen, each with its first content from the server, and
 * the personal tab's login gate with the way back after logging in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainTabsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private void tap(int tab) {
        // The bar's children are its TabItemViews in the order they were added, so child n is tab
        // n and its click goes through the bar's selection.
        BottomBar bar = main.findViewById(R.id.bottomBar);
        bar.getChildAt(tab).performClick();
    }

    private Fragment shown() {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A tab counts as shown when it is added, not hidden and has a view. A second such
            // fragment fails the test, and none gives null.
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    public static boolean shows(View view, String text) {
        // An invisible view hides its subtree; a TextView matches when its text contains the given
        // text anywhere.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for the shown tab's text from the server, then for no loading sign on the screen. */
    private void waitForText(String text) {
        Backend.waitUntil(() -> shows(shown().getView(), text));
        // The state views switch after a delay of their own: let the screen's clock run meanwhile.
        Backend.waitUntil(() -> {
            // Each poll advances the looper by 100 ms so the delayed state switch can fire, then
            // checks the whole window for the loading text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !shows(main.getWindow().getDecorView(), "加载中");
        });
    }

    @Test
    public void eachTabShowsItsFirstContent() {
        assertTrue(shown() instanceof FirstFragment);
        waitForText("六行游学暑期路线全新上线");
        // Tabs 0 to 2 each fetch their first content, which is checked by a text the stub server
        // returns for that tab.
        tap(1);
        assertTrue(shown() instanceof DynamicFragment2);
        waitForText("《论语》诵读进校园活动启动");
        tap(2);
        assertTrue(shown() instanceof MarketFragment);
        waitForText("文房四宝");
        tap(0);
        assertTrue(shown() instanceof FirstFragment);
    }

    @Test
    public void personalTabAsksForLoginThenShowsTheUser() throws Exception {
        // With no saved user, a tap on the personal tab opens the login screen instead, and the
        // market tab stays shown.
        UserPreferences.getInstance().clearUser();
        tap(2);
        tap(3);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(shown() instanceof MarketFragment);

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) loginScreen.findViewById(R.id.et_password)).setText("123456");
        loginScreen.findViewById(R.id.bt_login).performClick();
        // The login answer arrives on a background thread, so the test waits until the screen
        // finishes before checking the stored user.
        Backend.waitUntil(loginScreen::isFinishing);
        assertEquals("六行学员", UserPreferences.getInstance().getUser().getNickName());
        Intent back = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // singleTask: the running main screen gets the intent; its code puts the bar on 首页.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // The running controller takes the intent as the existing activity would receive it, after
        // which the bar should return to tab 0.
        controller.newIntent(back);
        Backend.waitUntil(() -> shown() instanceof FirstFragment);
        assertTrue(((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(0).isSelected());

        // Now logged in, the same tab shows the personal screen with the user's nickname and the
        // order entry.
        tap(3);
        assertTrue(shown() instanceof PersonalFragment);
        waitForText("六行学员");
        waitForText("我的订单");
    }
}
