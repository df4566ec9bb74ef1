/*
 * Drives the share, inherit, appreciate and literature sections through the home grid against the
 * stub server, using the Screens helpers to open screens, wait for text and find rows. Each test
 * opens a section with fromHome and waits for the server's rows. It then checks which screen and
 * extras a row's tap starts, or seeds extra activities so the list runs past one page and the
 * appended page can be counted. The Session rule logs out before each test, and after it closes
 * the opened screens and removes what addActivity or addCategory filed, so seeded rows never
 * lengthen another test's list.
 */
package com.ixbetia.walk.sixwalk.activity;

import static com.ixbetia.walk.sixwalk.activity.Screens.fromHome;
import static com.ixbetia.walk.sixwalk.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AppreciateBean;
import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The share, inherit, appreciate and literature sections the home grid opens,
 * their lists from the server, the next page where the list is long, and a row opening its
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SectionsTest {
    /**
     * Runs around every test. Because added catalogue entries are removed afterwards, the page
     * counts asserted below hold no matter which tests ran before.
     */
    @Rule
    public final Screens.Session session = new Screens.Session();

    /** Taps view and returns what it opened. */
    private static Intent opened(View view) {
        // Takes out earlier started intents, such as the section's own start from the home grid,
        // so the intent returned below belongs to this click.
        Screens.drain();
        view.performClick();
        // Null when the click started nothing; the callers then fail on getComponent.
        return Screens.nextIntent();
    }

    private static void opensActivity(View view, int activityId) {
        Intent intent = opened(view);
        // Detail screens take the activity id as the int extra "data". The default of -1 makes a
        // missing extra fail the comparison, because every expected id here is positive.
        assertEquals(ACDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activityId, intent.getIntExtra("data", -1));
    }

    private static View row(Activity list, String text) {
        // Returns the cl_main view inside the row, which is the view these tests click to open a
        // row's target.
        return Screens.row(list, text).findViewById(R.id.cl_main);
    }

    @Test
    public void shareListsArticlesAndActivities() {
        ShareFragment share = fromHome("分享", ShareFragment.class);
        waitFor(share, "我的故宫研学日记");
        assertTrue(Screens.shows(share, "带孩子走长城的三点心得"));
        // An activity row opens the detail screen with its id.
        opensActivity(row(share, "西湖诗词游学分享会"), 1010);

        // An article row instead opens the web view screen, passing the whole article as a
        // serializable ShareBean.ChildCategory under "data1" rather than an int id.
        Intent article = opened(row(share, "我的故宫研学日记"));
        assertEquals(DyWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(2101, ((ShareBean.ChildCategory) article.getSerializableExtra("data1")).getId());
    }

    @Test
    public void aCommentOnASharedArticleReachesTheServer() {
        // The demo user logs in before the section opens, and logIn drains its own starts. Session
        // logs out again before the next test.
        Screens.logIn();
        ShareFragment share = fromHome("分享", ShareFragment.class);
        waitFor(share, "我的故宫研学日记");
        // The intent the article row starts is handed to Screens.open, so the web view screen is
        // set up from that intent and left again by Session.
        DyWebViewActivity article = Screens.open(DyWebViewActivity.class, opened(row(share, "我的故宫研学日记")));
        ((EditText) article.findViewById(R.id.et_feedback)).setText("分享得好");
        // The comment reaches the server asynchronously, so the test polls the server's comments
        // for article 2101 instead of checking right away.
        Backend.tap(article.findViewById(R.id.tv_send));
        Backend.waitUntil(() -> session.server.state().comments("2101").stream()
                .anyMatch(c -> "分享得好".equals(c.getComment())));
    }

    /** The section's rows after its next page, once there are count. */
    private static List<ShareBean.ChildCategory> nextPage(Activity section, int count) {
        // Finds the section's list and adapter by id; every section tested with this helper uses
        // the same mRecyclerView id.
        RecyclerView rows = section.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Waits for a full first page of at least 10 rows before scrolling, so the scroll reaches
        // the end of a loaded page and asks for the next one.
        Backend.waitUntil(() -> adapter.getData().size() >= 10);
        rows.scrollToPosition(adapter.getItemCount() - 1);
        // Waits for an exact size, so a page appended twice would overshoot count rather than
        // satisfy it.
        Backend.waitUntil(() -> adapter.getData().size() == count);
        // The unchecked cast is not checked until a row is used, here by getTitle in
        // distinctTitles.
        return (List<ShareBean.ChildCategory>) adapter.getData();
    }

    private static long distinctTitles(List<ShareBean.ChildCategory> rows) {
        // Counting distinct titles rather than rows catches a repeated page: duplicates could make
        // the row count reach the target while the distinct titles stay below it.
        return rows.stream().map(ShareBean.ChildCategory::getTitle).distinct().count();
    }

    @Test
    public void shareReachesEveryActivityAndArticleOnce() {
        // Twelve extra activities in category 44, the id HomeTest's grid expects the 分享 tile to
        // pass, push the share list past one page.
        for (int i = 1; i <= 12; i++) {
            session.server.state().addActivity("分享会" + i, "杭州", 2, "980", 44);
        }
        ShareFragment share = fromHome("分享", ShareFragment.class);
        // 15 distinct titles means every activity and article came once across both pages.
        assertEquals(15, distinctTitles(nextPage(share, 15)));
    }

    @Test
    public void inheritAppendsItsNextPage() {
        // Ten added activities in category 47, the 传承 tile's id, make the list exceed one page.
        // Reaching 12 rows then means two rows existed before the seeding.
        for (int i = 1; i <= 10; i++) {
            session.server.state().addActivity("传承课" + i, "山东", 2, "980", 47);
        }
        InheritFragment inherit = fromHome("传承", InheritFragment.class);
        assertEquals(12, distinctTitles(nextPage(inherit, 12)));
    }

    @Test
    public void inheritListsActivities() {
        InheritFragment inherit = fromHome("传承", InheritFragment.class);
        waitFor(inherit, "曲阜孔庙国学之旅");
        opensActivity(row(inherit, "国家博物馆鉴赏课"), 1011);
    }

    @Test
    public void appreciateShowsItsHighlightsAndRows() {
        // Waits for the section's heading, then checks a row that comes from the same server
        // answer.
        AppreciateFragment appreciate = fromHome("鉴赏", AppreciateFragment.class);
        waitFor(appreciate, "世界遗产鉴赏");
        assertTrue(Screens.shows(appreciate, "景德镇瓷器研学"));
        View highlight = Screens.text(appreciate.getWindow().getDecorView(), "敦煌莫高窟艺术之旅");
        // The highlight is found by its text, and its parent view is clicked; that click should
        // open activity 1003.
        opensActivity((View) highlight.getParent(), 1003);
        opensActivity(row(appreciate, "青铜器里的中国"), 1012);

        Screens.drain();
        // The cl_world group opens a Family2Activity, which started sets up so that its own list
        // loads from the server.
        appreciate.findViewById(R.id.cl_world).performClick();
        Family2Activity world = Screens.started(Family2Activity.class);
        waitFor(world, "国家博物馆鉴赏课");
        assertTrue(Screens.shows(world, "长城徒步与长城文化营"));
    }

    @Test
    public void appreciateListsEachActivityOnce() {
        // addCategory returns the new category's id. A subcategory is added under 45 and another
        // under it, and the activity goes into the deepest one.
        int stationery = session.server.state().addCategory(45, "文房鉴赏");
        session.server.state().addActivity("端砚里的文人", "广东", 2, "980", session.server.state().addCategory(stationery, "砚台"));
        AppreciateFragment appreciate = fromHome("鉴赏", AppreciateFragment.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) appreciate.findViewById(R.id.mRecyclerView)).getAdapter();
        // Waiting for the nested activity ensures the data is in before the other row is counted;
        // it must appear exactly once, however the categories are walked.
        Backend.waitUntil(() -> rowsTitled(adapter, "端砚里的文人") > 0);
        assertEquals(1, rowsTitled(adapter, "青铜器里的中国"));
    }

    private static long rowsTitled(BaseQuickAdapter<?, ?> adapter, String title) {
        // Each row is cast to AppreciateBean.ChildCategory, and only exactly equal titles are
        // counted.
        return adapter.getData().stream().filter(r -> title.equals(((AppreciateBean.ChildCategory) r).getTitle())).count();
    }

    @Test
    public void literaturePagesAndOpensARow() {
        LiteratureFragment literature = fromHome("人文", LiteratureFragment.class);
        RecyclerView rows = literature.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Waits for exactly 10 rows first, a full first page. After the scroll, 12 rows means the
        // second page added two.
        Backend.waitUntil(() -> adapter.getData().size() == 10);
        rows.scrollToPosition(adapter.getItemCount() - 1);
        Backend.waitUntil(() -> adapter.getData().size() == 12);

        // Going back to the top is needed because, after the scroll to the end, position 0 may
        // have no view holder; findViewHolderForAdapterPosition returns null for positions that
        // are not laid out.
        rows.scrollToPosition(0);
        Backend.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The first row, activity 1001, opens its detail.
        opensActivity(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main), 1001);
    }
}
