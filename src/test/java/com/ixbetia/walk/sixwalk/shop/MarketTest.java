/*
 * Robolectric tests of the shop tab's category tabs, the paged and refreshable goods list of a
 * category, and the goods search screen. setUp starts the test server without keeping it and
 * builds the main screen on the shop tab, so each test only reads what the screens show. Loading
 * happens in the background, so every check first waits on Backend.waitUntil for the adapter data
 * to reach the expected count. Counts come from the adapter's data, not from laid-out rows.
 */
package com.ixbetia.walk.sixwalk.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.market.GoodSearchActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The shop tab's categories, the goods of each with refresh and paging, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MarketTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // The server is started but not kept, because these tests never read its state.
        Backend.server();
        main = Steps.shopTab();
    }

    private TabLayout tabs() {
        return main.findViewById(R.id.tablayout);
    }

    /**
     * Gives null until the current page's fragment has a view, which is why each wait tests for
     * null before counting.
     */
    private RecyclerView shownGoods() {
        return Steps.goods(main);
    }

    private static String name(RecyclerView list, int i) {
        return Steps.<GoodsBean.IxbetiaGoodslist>item(list, i).getShopName();
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's data, so goods scrolled off screen still count.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void categoriesAreTabs() {
        assertEquals(3, tabs().getTabCount());
        assertEquals("文房四宝", tabs().getTabAt(0).getText().toString());
        assertEquals("国学图书", tabs().getTabAt(1).getText().toString());
        assertEquals("文创礼品", tabs().getTabAt(2).getText().toString());
        ((View) tabs().getTabAt(2).view).performClick();
        Backend.waitUntil(() -> shownGoods() != null && count(shownGoods()) == 2);
        assertEquals("故宫书签礼盒", name(shownGoods(), 0));
        assertEquals("青花瓷茶杯", name(shownGoods(), 1));
    }

    @Test
    public void goodsOfACategoryPageAndRefresh() {
        // A category's first page holds ten goods; 文房四宝 has an eleventh.
        Backend.waitUntil(() -> shownGoods() != null && count(shownGoods()) == 10);
        RecyclerView list = shownGoods();
        assertEquals("湖笔毛笔套装", name(list, 0));
        // scrolling to the end asks for the next page: the eleventh goods of 文房四宝
        list.scrollToPosition(10);
        Backend.waitUntil(() -> count(list) == 11);
        assertEquals("墨汁", name(list, 10));
        // back at the top, pulling the list down starts again from the first page
        list.scrollToPosition(0);
        // Pulling down only refreshes while the list is at its top, so the test waits for that
        // first.
        Backend.waitUntil(() -> !list.canScrollVertically(-1));
        // The gesture goes to the list's parent, the layout that handles the pull.
        Backend.pullDown((View) list.getParent());
        // A refresh replaces the eleven goods with the first page's ten again.
        Backend.frames(() -> count(list) == 10);
    }

    private GoodSearchActivity openSearch() {
        Backend.tap(Steps.market(main).getView().findViewById(R.id.cl_search));
        return Robolectric.buildActivity(GoodSearchActivity.class, Steps.started(main, GoodSearchActivity.class)).setup().get();
    }

    @Test
    public void searchFindsGoodsAndOpensOne() {
        GoodSearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        // a shop's name first: its first ten goods; the next search starts from the first again
        ((EditText) search.findViewById(R.id.et_search)).setText("六行书院");
        search.findViewById(R.id.tv_search).performClick();
        Backend.waitUntil(() -> count(list) == 10);
        ((EditText) search.findViewById(R.id.et_search)).setText("论语");
        search.findViewById(R.id.tv_search).performClick();
        // Also waits for a laid-out child, because the next lines read its view and click it.
        Backend.waitUntil(() -> count(list) == 1 && list.getChildCount() > 0);
        assertEquals("儿童注音版《论语》",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = Steps.started(search, GoodsDetailActivity.class);
        // The row shows the description, while the intent carries the whole goods bean, whose name
        // is checked here.
        assertEquals("论语（注音版）", ((GoodsBean.IxbetiaGoodslist) detail.getSerializableExtra("data")).getShopName());
    }

    @Test
    public void searchForNothingSaysSoAndAnEmptyFieldSendsNoSearch() {
        GoodSearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        search.findViewById(R.id.tv_search).performClick();
        // With an empty field nothing is sent, so there is nothing to wait for; the test waits
        // half a second of real time and then expects the list to be empty.
        long later = System.currentTimeMillis() + 500;
        Backend.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(0, count(list));
        ((EditText) search.findViewById(R.id.et_search)).setText("火星特产");
        search.findViewById(R.id.tv_search).performClick();
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("无相关信息", ShadowToast.getTextOfLatestToast());
    }
}
