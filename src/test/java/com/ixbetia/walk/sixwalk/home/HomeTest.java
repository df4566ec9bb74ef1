/*
 * Drives the home tab of MainActivity against the stub server with touch events. setUp builds the
 * main screen and waits until the feed shows the 亲子游 category. Each test then reaches rows by
 * adapter position with row, taps inside them, and reads what main started with next. Taps send
 * down, optional move and up events at the view's window coordinates to its root view, so they
 * travel through the same parents a finger's touch would, pull-to-refresh included. Detail screens
 * built from the started intents are closed again by detailTitle.
 */
package com.ixbetia.walk.sixwalk.home;

import static com.ixbetia.walk.sixwalk.MainTabsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.first.FirstCityFragment;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home tab's feed from the server, the city dialog, and what a tap
 * on a banner, a headline, a category, a card or a group header opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeTest {
    private MainActivity main;
    private RecyclerView feed;

    @Before
    public void setUp() {
        Backend.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        feed = main.findViewById(R.id.mRecyclerView);
        // The category label shows only once the feed's first answer has been bound, and every
        // test relies on its rows being there.
        Backend.waitUntil(() -> shows(feed, "亲子游"));
    }

    @Test
    public void feedShowsEveryRowAndPullLoadsItAgain() {
        // Row 0 holds the banner, whose first child is a ViewPager; its adapter has three pages.
        // Each later check scrolls to one row and looks for text from that row.
        assertEquals(3, ((ViewPager) ((ViewGroup) row(0).findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(shows(row(1), "传承"));
        assertTrue(shows(row(2), "六行游学暑期路线全新上线"));
        assertTrue(shows(row(3), "长城徒步与长城文化营"));
        assertTrue(shows(row(4), "文旅探秘"));
        assertTrue(shows(row(5), "中华风情"));
        assertTrue(shows(row(7), "青铜器里的中国"));
        assertTrue(shows(row(8), "猜你喜欢"));

        // Scrolls the feed back to its top before the pull, so the downward drag starts with the
        // first row in place.
        row(0);
        PtrFrameLayout pull = main.findViewById(R.id.mPtrFrameLayout);
        int[] at = new int[2];
        pull.getLocationInWindow(at);
        // Starts 50 px below the pull layout's top edge, at its horizontal middle, and drags 900
        // px down in ten moves before lifting.
        touch(pull.getRootView(), at[0] + pull.getWidth() / 2f, at[1] + 50, 900);
        assertTrue(pull.isRefreshing());
        // Backend.frames keeps running until the refresh ends; row 1 then shows the categories of
        // the reloaded feed.
        Backend.frames(() -> !pull.isRefreshing());
        assertTrue(shows(row(1), "亲子游"));
    }

    private FirstFragment home() {
        // The home tab fragment is looked up by the tag it is added with, its class name.
        return (FirstFragment) main.getSupportFragmentManager().findFragmentByTag(FirstFragment.class.getName());
    }

    /** The home header's city opens the city dialog. */
    private static FirstCityFragment openCityDialog(FirstFragment home) {
        home.getView().findViewById(R.id.rl_address).performClick();
        // The dialog is added as a child fragment tagged CHANNEL. The wait covers its commit,
        // which does not happen within the click.
        Backend.waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("CHANNEL") != null);
        return (FirstCityFragment) home.getChildFragmentManager().findFragmentByTag("CHANNEL");
    }

    @Test
    public void cityDialogListsTheServersCitiesAndATapSetsTheHeader() {
        FirstFragment home = home();
        FirstCityFragment dialog = openCityDialog(home);
        RecyclerView cities = dialog.getDialog().findViewById(R.id.recyclerView);
        // Eight cities come from the server. The fifth child is checked to read 西安 before the tap,
        // so a reordered list fails here rather than at the header.
        Backend.waitUntil(() -> cities.getChildCount() == 8);
        assertTrue(shows(cities, "成都"));
        View xian = cities.getChildAt(4);
        assertTrue(shows(xian, "西安"));
        tap(xian);
        // A tapped city dismisses the dialog and is written into the header's tv_address.
        assertFalse(dialog.isAdded());
        assertEquals("西安", ((TextView) home.getView().findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void cityDialogLocatesOnceLocationIsGrantedAndStopsWhenClosed() {
        FirstCityFragment dialog = openCityDialog(home());
        // Opening the dialog asks main for fine location. The grant is recorded and the result is
        // delivered by calling onRequestPermissionsResult with the recorded request code, after
        // which the dialog's locationClient has started.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(dialog.locationClient.isStarted());
        tap(dialog.getDialog().findViewById(R.id.image_back_user));
        assertFalse(dialog.isAdded());
        // After the back button dismisses the dialog, the test waits until the location client
        // reports that it has stopped.
        Backend.waitUntil(() -> !dialog.locationClient.isStarted());
    }

    @Test
    public void bannerOpensItsActivity() {
        ViewPager banner = (ViewPager) ((ViewGroup) row(0).findViewById(R.id.banner)).getChildAt(0);
        // The banner starts at its first page, which opens activity 1001.
        assertEquals(0, banner.getCurrentItem());
        tap(banner);
        Intent next = next(ACDetailActivity.class);
        assertEquals(1001, next.getIntExtra("data", -1));
        // The detail screen built from the intent shows the title matching that id.
        assertEquals("故宫文物修复亲子研学", detailTitle(next));
    }

    @Test
    public void headlineOpensTheNewsPage() {
        // Row 2's ViewSwitcher shows one headline at a time, and the tap goes to the view
        // currently showing.
        ViewSwitcher ticker = row(2).findViewById(R.id.ad_switcher);
        assertTrue(shows(ticker.getCurrentView(), "六行游学暑期路线全新上线"));
        tap(ticker.getCurrentView());
        Intent next = next(DyWebViewActivity.class);
        // The news page gets the headline id as a string extra and type 1.
        assertEquals("3001", next.getStringExtra("id"));
        assertEquals(1, next.getIntExtra("type", 0));
        DyWebViewActivity page = Robolectric.buildActivity(DyWebViewActivity.class, next).setup().get();
        RecyclerView comments = page.findViewById(R.id.mRecyclerView);
        Backend.waitUntil(() -> shows(comments, "全部评论"));
        // The web view is the first child of cl_web inside the news page's list, and its URL
        // carries the news id.
        WebView web = (WebView) ((ViewGroup) comments.findViewById(R.id.cl_web)).getChildAt(0);
        assertTrue(web.getUrl(), web.getUrl().contains("ixbetiaHeadlineNewsShare?newsId=3001"));
    }

    @Test
    public void tickerShowsEachHeadlineInTurnAndATapOpensTheOneShowing() {
        ViewSwitcher ticker = row(2).findViewById(R.id.ad_switcher);
        // Three headlines in turn. The fourth turn shows the first one again, so the ticker cycles
        // back to the start rather than stopping at the end.
        String[][] turns = {{"六行游学暑期路线全新上线", "3001"}, {"研学旅行安全指南", "3002"},
            {"会员积分兑换规则调整", "3003"}, {"六行游学暑期路线全新上线", "3001"}};
        for (String[] turn : turns) {
            assertTrue(shows(ticker.getCurrentView(), turn[0]));
            tap(ticker.getCurrentView());
            assertEquals(turn[1], next(DyWebViewActivity.class).getStringExtra("id"));
            // Advances the main looper's clock by 1600 ms between turns, so the next turn's check
            // expects the following headline.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        }
    }

    @Test
    public void eachCategoryOfTheGridOpensItsScreen() {
        // Each entry holds the tile label, the screen its tap starts, and the category id passed
        // with it.
        Object[][] grid = {
            {"亲子游", Family2Activity.class, 40}, {"访名校", EliteActivity.class, 41},
            {"历史游", HistoryActivity.class, 42}, {"拓展营", ExtendActivity.class, 43},
            {"分享", ShareFragment.class, 44}, {"鉴赏", AppreciateFragment.class, 45},
            {"人文", LiteratureFragment.class, 46}, {"传承", InheritFragment.class, 47},
        };
        RecyclerView categories = row(1).findViewById(R.id.rv_category);
        for (int i = 0; i < grid.length; i++) {
            // Cells are taken by child index, so all eight must be laid out together; the label
            // check catches a shifted order.
            View cell = categories.getChildAt(i);
            assertTrue(shows(cell, (String) grid[i][0]));
            tap(cell);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) grid[i][1];
            Intent next = next(screen);
            // Some screens get the id as "nodes" and others as "data"; the test reads whichever
            // key the intent carries.
            assertEquals(grid[i][2], next.getIntExtra(next.hasExtra("nodes") ? "nodes" : "data", -1));
            // Resolving through the package manager checks that the started screen is one the app
            // declares.
            assertNotNull(main.getPackageManager().resolveActivity(next, 0));
        }
    }

    @Test
    public void cardOpensItsActivityAndGroupHeaderItsTrips() {
        View trips = row(3);
        // Row 3 holds the trip cards in rv_world, and its first card is activity 1002.
        tap(((RecyclerView) trips.findViewById(R.id.rv_world)).getChildAt(0));
        Intent next = next(ACDetailActivity.class);
        assertEquals(1002, next.getIntExtra("data", -1));
        assertEquals("长城徒步与长城文化营", detailTitle(next));

        tap(trips.findViewById(R.id.cl_world));
        next = next(Family2Activity.class);
        // The group header opens Family2Activity with data 3 and nodes 321.
        assertEquals(3, next.getIntExtra("data", -1));
        assertEquals(321, next.getIntExtra("nodes", -1));
        assertNotNull(main.getPackageManager().resolveActivity(next, 0));
    }

    /** The feed's row at this position, scrolled into sight. */
    private View row(int position) {
        // Off-screen positions have no view holder, so the feed scrolls to the position and waits
        // until layout has bound it.
        feed.scrollToPosition(position);
        Backend.waitUntil(() -> feed.findViewHolderForAdapterPosition(position) != null);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Uses window coordinates because the events go to the root view; every parent on the way
        // can intercept them, as with a finger.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        Backend.waitUntil(() -> true);
    }

    /** Down at (x, y), a move of dy in steps, up. */
    private static void touch(View root, float x, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves are sent only when dy is not zero: ten steps, 10 ms apart, each adding dy/10. For
        // dy 900 they run from y+90 to y+900, and the up comes at y+900 200 ms after the down.
        // With dy 0 this is a plain tap.
        for (int i = 1; i <= 10 && dy != 0; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * The title the activity's detail screen shows. The screen is closed after: its pictures come
     * in late, and a window left open would be laid out again while the next test starts.
     */
    private static String detailTitle(Intent intent) {
        ActivityController<ACDetailActivity> detail = Robolectric.buildActivity(ACDetailActivity.class, intent).setup();
        // The title view is kept so that it can still be read after the screen is destroyed below.
        TextView title = detail.get().findViewById(R.id.tv_title);
        Backend.waitUntil(() -> title.length() > 0);
        detail.pause().stop().destroy();
        return title.getText().toString();
    }

    /** What the main screen started last, checked to be this screen. */
    private Intent next(Class<? extends Activity> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next start. If nothing was started it returns null, and getComponent then throws.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
