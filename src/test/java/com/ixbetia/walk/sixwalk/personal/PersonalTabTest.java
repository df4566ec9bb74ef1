/*
 * Tests the personal tab end to end under Robolectric against the stub server. Each test gets a
 * fresh user from Personal's helpers, builds the main screen on its fourth bottom-bar tab, taps a
 * view, and then checks either the class of the next started activity or the texts shown. Tapped
 * screens are usually only checked through their intent; Personal.started builds one only when the
 * test needs its views. Every screen built through Personal.build is closed in tearDown, newest
 * first, after the main looper has been idled.
 */
package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.MainTabsTest;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.login.AccountActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.personal.ActivityListActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;
import com.ixbetia.walk.sixwalk.ui.personal.CollectionActivity;
import com.ixbetia.walk.sixwalk.ui.personal.CooperationActivity;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListActivity;
import com.ixbetia.walk.sixwalk.ui.personal.SettingsActivity;
import com.ixbetia.walk.sixwalk.ui.personal.UserInfoActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.BottomBar;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubState;

/**
 * The personal tab's header and grid, the screen behind each entry,
 * the user info, settings (log out, reset the password) and the cooperation page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {

    /**
     * Runs after every test, including failed ones, so that a test's screens cannot react to the
     * next test's event-bus posts.
     */
    @After
    public void tearDown() {
        Personal.closeAll();
    }

    @Before
    public void setUp() {
        // The returned server is dropped; the call is only made so that the server is obtained
        // before any step of the test needs it.
        Backend.server();
    }

    @Test
    public void headerShowsTheUserOverTheGrid() {
        // Registering and logging in are split here, unlike Personal.login(), so that the avatar
        // upload lands between them and the login reads a user who already has an icon.
        String phone = Personal.register();
        Personal.avatar(phone);
        StubState.User user = Personal.login(phone);
        // tab() looks up the PersonalFragment among the fragment manager's fragments, so the
        // personal tab must have been opened first, which personalTab() does.
        View tab = Personal.tab(Personal.personalTab().get());
        TextView name = tab.findViewById(R.id.tv_username);
        ImageView icon = tab.findViewById(R.id.iv_icon);
        ImageView background = tab.findViewById(R.id.iv_background);
        // Both images arrive through loading that is waited for, so the check waits until each
        // holds a BitmapDrawable; the text assertions below do not depend on this wait.
        Backend.waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable
                && background.getDrawable() instanceof BitmapDrawable);
        // The expected nickname is the one the stub server stored for this user, not a literal.
        assertEquals(user.getNickName(), name.getText().toString());
        assertEquals("个人中心", ((TextView) tab.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Personal.login();
        MainActivity main = Personal.personalTab().get();
        // The two arrays are parallel: entry i must open screens[i], so their lengths and order
        // have to match. The loop runs over entries.length.
        String[] entries = {"我的订单", "我的活动", "我的收藏", "收货地址", "合作洽谈", "设置"};
        Class<?>[] screens = {OrderListActivity.class, ActivityListActivity.class, CollectionActivity.class,
                AddressManagerActivity.class, CooperationActivity.class, SettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // main stays on the personal tab for the whole loop, because tapping an entry only
            // starts an activity and never builds it.
            Personal.tap(main, entries[i]);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent started by its own tap.
            Intent next = shadowOf(main).getNextStartedActivity();
            // The entry text is the failure message, so a failing assertion names the entry that
            // opened the wrong screen.
            assertEquals(entries[i], screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void nameOpensUserInfo() {
        StubState.User user = Personal.login();
        MainActivity main = Personal.personalTab().get();
        // Tapping the nickname in the header is the way into the user info screen.
        Personal.tab(main).findViewById(R.id.tv_username).performClick();
        UserInfoActivity info = Personal.started(main, UserInfoActivity.class);
        assertEquals(user.getNickName(), ((TextView) info.findViewById(R.id.tv_username)).getText().toString());
        // It loads nothing on opening, so nothing says it is loading.
        assertFalse(MainTabsTest.shows(info.getWindow().getDecorView(), "加载中"));
    }

    @Test
    public void logoutGoesBackToTheFirstTabAndAsksForLoginAgain() {
        Personal.login();
        ActivityController<MainActivity> main = Personal.personalTab();
        Personal.tap(main.get(), "设置");
        SettingsActivity settings = Personal.started(main.get(), SettingsActivity.class);
        // Logging in must have stored a non-empty rong_token; otherwise the empty string checked
        // after logout would prove nothing.
        assertFalse(UserPreferences.getInstance().getString("rong_token").isEmpty());
        // A single tap clears the stored user, empties the token and finishes the settings screen,
        // all checked without waiting.
        settings.findViewById(R.id.bt_logout).performClick();
        assertNull(UserPreferences.getInstance().getUser());
        assertEquals("", UserPreferences.getInstance().getString("rong_token"));
        assertTrue(settings.isFinishing());

        // The intent that settings started is delivered to the existing main controller, as if
        // MainActivity were brought back. That is why the first tab is expected to become
        // selected.
        main.newIntent(shadowOf(settings).getNextStartedActivity());
        BottomBar bar = main.get().findViewById(R.id.bottomBar);
        Backend.waitUntil(() -> bar.getChildAt(0).isSelected());
        // With no user stored, tapping the personal tab starts LoginActivity instead.
        bar.getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordOpensTheAccountScreenInResetMode() {
        Personal.login();
        // open() goes from the app's start through the personal grid and builds the screen that
        // the tap started.
        SettingsActivity settings = Personal.open("设置", SettingsActivity.class);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.text_title)).getText().toString());
        assertFalse(MainTabsTest.shows(settings.getWindow().getDecorView(), "加载中"));
        // The title of the started AccountActivity is what tells reset mode apart, so the test
        // checks the title.
        settings.findViewById(R.id.cl_reset).performClick();
        AccountActivity account = Personal.started(settings, AccountActivity.class);
        assertEquals("重置密码", ((TextView) account.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void cooperationPageShows() {
        Personal.login();
        // The cooperation page needs no extra data; it is checked only for its title and for the
        // absence of a loading text.
        CooperationActivity page = Personal.open("合作洽谈", CooperationActivity.class);
        assertEquals("合作洽谈", ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        assertFalse(MainTabsTest.shows(page.getWindow().getDecorView(), "加载中"));
    }
}
