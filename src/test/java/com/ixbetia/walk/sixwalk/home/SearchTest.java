/*
 * Drives the search screen that the home tab's search bar opens, against the stub backend from
 * Backend.server(), and checks the results, the keyword history, an activity's page and its
 * sign-up screen. Each test starts with no stored "search_history" and a new SearchActivity
 * reached through MainActivity. find types a keyword, taps search and waits until the result list
 * has rows. open checks that the previous tap started the expected class and builds that screen
 * from the same Intent, so a click must come before each open.
 */
package com.ixbetia.walk.sixwalk.home;

import static com.ixbetia.walk.sixwalk.MainTabsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.first.ActivityApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.FirstApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.SearchActivity;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the home search bar, activities found by keyword with the history of
 * past keywords, and a found activity's page with its way to sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The screen opened in setUp. find reads only this one, so a test that opens a second search
     * screen must look up that screen's views itself, as the history test does.
     */
    private SearchActivity search;

    @Before
    public void setUp() {
        // Started before any screen is built, so the searches reach the stub backend; the returned
        // server is not needed here.
        Backend.server();
        // History is kept in preferences and would carry over from an earlier test, which would
        // leave rows in the history list that emptyKeywordSearchesNothing expects to be empty.
        UserPreferences.getInstance().remove("search_history");
        search = openSearch();
    }

    @Test
    public void keywordFindsActivitiesAndStaysInTheHistory() {
        find("故宫");
        // mRecyclerView holds the results and recyclerView holds the history, so one search fills
        // both lists.
        assertTrue(shows(search.findViewById(R.id.mRecyclerView), "故宫文物修复亲子研学"));
        assertTrue(shows(search.findViewById(R.id.recyclerView), "故宫"));

        // A second search screen shows the keyword again, so the history outlives the screen that
        // recorded it.
        SearchActivity again = openSearch();
        RecyclerView history = again.findViewById(R.id.recyclerView);
        assertTrue(shows(history, "故宫"));
        // Tapping the first history row runs its keyword again; the results arrive later, hence a
        // wait rather than an assert.
        history.getChildAt(0).performClick();
        RecyclerView results = again.findViewById(R.id.mRecyclerView);
        Backend.waitUntil(() -> shows(results, "故宫文物修复亲子研学"));
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        search.findViewById(R.id.tv_search).performClick();
        // Its condition is already true; the call stands where the other tests wait on the
        // backend, before both lists are checked to be empty.
        Backend.waitUntil(() -> true);
        // A blank keyword adds no result and no history entry.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void foundActivityShowsItsPageAndLeadsToSignUp() {
        find("长城");
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        results.getChildAt(0).performClick();
        // Fails unless tapping the row started FirstApplyActivity; the page is then built with the
        // row's Intent extras.
        FirstApplyActivity page = open(search, FirstApplyActivity.class);
        assertEquals("长城徒步与长城文化营", text(page, R.id.tv_description));
        assertEquals("1280", text(page, R.id.tv_price));
        assertEquals("徒步", text(page, R.id.tv_label_1));
        // The page body is a bundled asset file, not a page from the backend.
        assertEquals("file:///android_asset/jd/post_detail.html", ((KX5WebView) page.findViewById(R.id.wv_content)).getUrl());

        // This tap leads to ActivityApplyActivity, whose fee list fills only after a request, so
        // the test waits for the 1280 price rather than asserting it.
        page.findViewById(R.id.rl_bug).performClick();
        ActivityApplyActivity signUp = open(page, ActivityApplyActivity.class);
        RecyclerView fees = signUp.findViewById(R.id.mRecyclerView);
        Backend.waitUntil(() -> shows(fees, "1280"));
    }

    @Test
    public void eachResultRowShowsItsFirstThreeLabels() {
        find("长城");
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        // This activity has two labels, so the third label view is empty and skipped.
        assertEquals("长城,徒步", labels(results.getChildAt(0)));
        find("故宫");
        // results is the same list, and it still holds the 长城 row, so find's own wait for a
        // non-empty list returns at once; this wait is what holds until the new rows arrive.
        Backend.waitUntil(() -> shows(results, "故宫文物修复亲子研学"));
        assertEquals("故宫,亲子,文物", labels(results.getChildAt(0)));
        find("写生");
        Backend.waitUntil(() -> shows(results, "黄山写生美术营"));
        assertEquals("黄山,写生,美术", labels(results.getChildAt(0)));
    }

    @Test
    public void foundActivityWithFourLabelsShowsTheFirstThreeOnItsPage() {
        find("写生");
        ((RecyclerView) search.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        FirstApplyActivity page = open(search, FirstApplyActivity.class);
        assertEquals("黄山写生美术营", text(page, R.id.tv_description));
        // The page has one set of label views, so searching the whole decor view finds them; the
        // four-label activity still yields only three names.
        assertEquals("黄山,写生,美术", labels(page.getWindow().getDecorView()));
    }

    /** The home tab's search bar, and the screen it opens. */
    private static SearchActivity openSearch() {
        // setup() takes the main screen through create, start and resume, so its search bar can
        // take a click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cl_search).performClick();
        return open(main, SearchActivity.class);
    }

    private void find(String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        // Only the row count is awaited, which is enough for the first search on a screen but not
        // for a later one.
        Backend.waitUntil(() -> ((RecyclerView) search.findViewById(R.id.mRecyclerView)).getChildCount() > 0);
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Returns null if nothing was started, so the next line would throw instead of giving a
        // clear assertion message.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names, so a tap that started some other screen fails here.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the started Intent hands the new screen the extras the app put in, such as
        // the chosen activity.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The labels a result row or a page shows, joined by commas. */
    private static String labels(View view) {
        StringBuilder shown = new StringBuilder();
        // Only these three label views are read, which is why a fourth label never shows up in the
        // result.
        for (int id : new int[] {R.id.tv_label_0, R.id.tv_label_1, R.id.tv_label_2}) {
            TextView label = view.findViewById(id);
            // A hidden or empty label is skipped, so a two-label row gives "长城,徒步" with no
            // trailing comma.
            if (label.getVisibility() == View.VISIBLE && label.length() > 0) {
                // A comma goes in only before the second and later labels.
                shown.append(shown.length() > 0 ? "," : "").append(label.getText());
            }
        }
        return shown.toString();
    }
}
