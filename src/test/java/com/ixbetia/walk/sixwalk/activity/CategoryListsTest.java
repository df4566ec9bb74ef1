/*
 * Exercises the category list screens opened from the home grid, adding activities to the server's
 * state where a test needs a second page or a known order. Filters are chosen with NiceSpinner
 * picks and the area popup, and tabs and keyword chips by tapping their text. Each change is
 * followed by waiting until the list drops a row that should no longer match, or gains one that
 * should. Several tests read titles straight from the list's BaseQuickAdapter, so that all loaded
 * rows, not just the visible ones, and their order after paging can be compared in full. opens()
 * ends a test by tapping a row and checking the detail's activity id.
 */
package com.ixbetia.walk.sixwalk.activity;

import static com.ixbetia.walk.sixwalk.activity.Screens.fromHome;
import static com.ixbetia.walk.sixwalk.activity.Screens.pick;
import static com.ixbetia.walk.sixwalk.activity.Screens.shows;
import static com.ixbetia.walk.sixwalk.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ACSearchActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.angmarch.views.NiceSpinner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The category screens the home grid opens, their sub-category tabs, filters and
 * hot-keyword chips narrowing what the server sends, the search inside a category, and a row
 * opening its activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CategoryListsTest {
    @Rule
    public final Screens.Session session = new Screens.Session();

    /** Taps the row showing text and checks that it opens that activity's detail. */
    private static void opens(Activity list, String text, int activityId) {
        // drain runs first, so the row is looked up only after pending work has run.
        Screens.drain();
        // The click goes to cl_main inside the row, the view whose tap starts the detail.
        Screens.row(list, text).findViewById(R.id.cl_main).performClick();
        ACDetailActivity detail = Screens.started(ACDetailActivity.class);
        assertEquals(activityId, detail.getIntent().getIntExtra("data", -1));
    }

    /** Picks 国内 on the area spinner, then the place in the popup that opens. */
    private static void area(NiceSpinner spinner, String place) {
        // Picking 国内 does not set the area by itself; it opens a popup, and only the place tapped
        // there becomes the spinner's text.
        pick(spinner, "国内");
        Screens.tap(Screens.popup(), place);
        assertEquals(place, spinner.getText().toString());
    }

    @Test
    public void extensionCampBySubCategoryWithFilters() {
        ExtendActivity camp = fromHome("拓展营", ExtendActivity.class);
        waitFor(camp, "草原户外拓展营");
        assertTrue(shows(camp, "户外拓展") && shows(camp, "科技营") && shows(camp, "体育营"));
        pick(camp.findViewById(R.id.nice_spinner2), "6-10天");
        // 6-10天 leaves out 草原户外拓展营, so its disappearance shows that the filtered list has arrived.
        Backend.waitUntil(() -> !shows(camp, "草原户外拓展营"));

        Screens.text(camp.findViewById(R.id.SlidingTabLayout), "科技营").performClick();
        waitFor(camp, "少年航天科技营");
        area(camp.findViewById(R.id.nice_spinner1), "北京");
        // The area filter narrows the list within the sub-category tab chosen before it.
        Backend.waitUntil(() -> !shows(camp, "少年航天科技营"));
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        // The cast takes every adapter item to be an ExtendBean.IxbetiaActivityList; a list
        // holding another type would throw ClassCastException.
        return adapter.getData().stream().map(a -> ((ExtendBean.IxbetiaActivityList) a).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void campFiltersHoldTogetherAndOnTheNextPage() {
        // Each added group is aimed at one filter: 上海七日营 passes 6-10天 but not 北京, and 北京三日营 passes
        // 北京 but not 6-10天.
        session.server.state().addActivity("北京三日营", "北京", 3, "500", 431);
        session.server.state().addActivity("上海七日营", "上海", 7, "600", 431);
        List<String> cheapestFirst = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Prices run from 2900 down to 1800 as i goes from 1 to 12, so inserting each name at
            // the front yields ascending price: 北京七日营12 first and 北京七日营1 last.
            session.server.state().addActivity("北京七日营" + i, "北京", 7, String.valueOf(3000 - i * 100), 431);
            cheapestFirst.add(0, "北京七日营" + i);
        }
        ExtendActivity camp = fromHome("拓展营", ExtendActivity.class);
        waitFor(camp, "草原户外拓展营");
        // The RecyclerView is reached as a row's parent, and its adapter then gives every loaded
        // title, not only those laid out.
        RecyclerView rows = (RecyclerView) Screens.row(camp, "草原户外拓展营").getParent();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        pick(camp.findViewById(R.id.nice_spinner2), "6-10天");
        Backend.waitUntil(() -> titles(adapter).contains("上海七日营"));
        area(camp.findViewById(R.id.nice_spinner1), "北京");
        Backend.waitUntil(() -> !titles(adapter).contains("上海七日营"));
        assertFalse(titles(adapter).contains("北京三日营"));
        pick(camp.findViewById(R.id.nice_spinner4), "升序");
        // 北京七日营12 on top means the ascending order has arrived for the filtered list.
        Backend.waitUntil(() -> "北京七日营12".equals(titles(adapter).get(0)));
        // Scrolling to the last item asks for the next page; more than 10 items means that page
        // has been appended.
        rows.scrollToPosition(adapter.getItemCount() - 1);
        Backend.waitUntil(() -> adapter.getData().size() > 10);
        // The whole list must be exactly the twelve 北京七日营 rows cheapest first, so the area, the
        // duration and the order all held across the page boundary.
        assertEquals(cheapestFirst, titles(adapter));
    }

    private static String firstRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // This reads the first child laid out, not adapter position 0, so it tracks the row shown
        // on top.
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void parentChildTripsWithAreaAndOrder() {
        Family2Activity trips = fromHome("亲子游", Family2Activity.class);
        waitFor(trips, "敦煌莫高窟艺术之旅");
        // In the default order 故宫文物修复亲子研学 is first; after 升序 it must no longer be.
        assertEquals("故宫文物修复亲子研学", firstRow(trips));
        pick(trips.findViewById(R.id.nice_spinner4), "升序");
        Backend.waitUntil(() -> !"故宫文物修复亲子研学".equals(firstRow(trips)));
        // the area narrows the list and keeps the order chosen before
        area(trips.findViewById(R.id.nice_spinner1), "北京");
        Backend.waitUntil(() -> !shows(trips, "敦煌莫高窟艺术之旅"));
        // Within 北京 in ascending order, 长城徒步与长城文化营 comes first, and 故宫文物修复亲子研学 stays in the list.
        assertEquals("长城徒步与长城文化营", firstRow(trips));
        assertTrue(shows(trips, "故宫文物修复亲子研学"));
        // every area again, in the order chosen before
        pick(trips.findViewById(R.id.nice_spinner1), "全部区域");
        waitFor(trips, "敦煌莫高窟艺术之旅");
        // Clearing the area keeps the 升序 chosen before.
        assertEquals("长城徒步与长城文化营", firstRow(trips));
        opens(trips, "长城徒步与长城文化营", 1002);
    }

    /** Loads the list's next page: rows in all, each in the first row's layout. */
    private static void nextPageInOneLayout(Activity list, int rows) {
        RecyclerView view = list.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) view.getAdapter();
        // The first page holds 10 rows; waiting for exactly 10 keeps the scroll from racing the
        // first load.
        Backend.waitUntil(() -> adapter.getData().size() == 10);
        view.scrollToPosition(adapter.getItemCount() - 1);
        // rows is the total after the second page: 13 for 亲子游 and 访名校, 12 for 历史游, each counting
        // the ten added activities.
        Backend.waitUntil(() -> adapter.getData().size() == rows);
        // Every row must share position 0's view type, so the appended page is not drawn in
        // another layout.
        for (int i = 1; i < rows; i++) {
            assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(i));
        }
    }

    @Test
    public void tripListsShowTheirNextPagesInTheFirstPageLayout() {
        for (int i = 1; i <= 10; i++) {
            // Each is added with the same three trailing values, which puts it in all three lists
            // checked below.
            session.server.state().addActivity("新线路" + i, "北京", 3, "1000", 40, 41, 42);
        }
        nextPageInOneLayout(fromHome("亲子游", Family2Activity.class), 13);
        nextPageInOneLayout(fromHome("访名校", EliteActivity.class), 13);
        nextPageInOneLayout(fromHome("历史游", HistoryActivity.class), 12);
    }

    @Test
    public void eliteSchoolsNarrowedByAHotKeyword() {
        EliteActivity elite = fromHome("访名校", EliteActivity.class);
        waitFor(elite, "香港大学游学营");
        // The keyword chips arrive apart from the rows, so 清华 is awaited on its own before it is
        // tapped.
        waitFor(elite, "清华");
        assertTrue(shows(elite, "复旦交大名校行"));
        Screens.tap(elite, "清华");
        Backend.waitUntil(() -> !shows(elite, "香港大学游学营"));
        assertFalse(shows(elite, "复旦交大名校行"));
        opens(elite, "清华北大名校访学", 1028);
    }

    @Test
    public void historyToursNarrowedByAHotKeyword() {
        HistoryActivity history = fromHome("历史游", HistoryActivity.class);
        // History rows show the title, the themes and the days joined in one line, so matches use
        // that full text.
        waitFor(history, "西安秦汉历史探访：历史、考古，5天行程。");
        waitFor(history, "国学");
        Screens.tap(history, "国学");
        Backend.waitUntil(() -> !shows(history, "西安秦汉历史探访：历史、考古，5天行程。"));
        opens(history, "曲阜孔庙国学之旅：国学、礼仪，3天行程。", 1006);
    }

    @Test
    public void searchInsideACategoryAsTheUserTypes() {
        ExtendActivity camp = fromHome("拓展营", ExtendActivity.class);
        waitFor(camp, "草原户外拓展营");
        Screens.drain();
        camp.findViewById(R.id.cl_search).performClick();
        ACSearchActivity search = Screens.started(ACSearchActivity.class);
        waitFor(search, "冰雪运动体育营");
        assertTrue(shows(search, "草原户外拓展营") && shows(search, "少年航天科技营"));
        ((EditText) search.findViewById(R.id.tv_search)).setText("航天");
        Backend.waitUntil(() -> !shows(search, "冰雪运动体育营"));
        assertFalse(shows(search, "草原户外拓展营"));
        opens(search, "少年航天科技营", 1008);
    }

    @Test
    public void parentChildNextPageKeepsTheArea() {
        // The expected order is the two 北京 activities already on the server, followed by the
        // twelve added ones in the order they were added.
        List<String> beijing = new ArrayList<>(Arrays.asList("故宫文物修复亲子研学", "长城徒步与长城文化营"));
        for (int i = 1; i <= 12; i++) {
            session.server.state().addActivity("北京亲子游" + i, "北京", 3, "1000", 40, 41, 42);
            beijing.add("北京亲子游" + i);
        }
        Family2Activity trips = fromHome("亲子游", Family2Activity.class);
        waitFor(trips, "敦煌莫高窟艺术之旅");
        RecyclerView rows = trips.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        area(trips.findViewById(R.id.nice_spinner1), "北京");
        Backend.waitUntil(() -> !titles(adapter).contains("敦煌莫高窟艺术之旅"));
        rows.scrollToPosition(adapter.getItemCount() - 1);
        Backend.waitUntil(() -> adapter.getData().size() > 10);
        // After the next page the list must still hold only 北京 rows, so the page request kept the
        // area.
        assertEquals(beijing, titles(adapter));
    }
}
