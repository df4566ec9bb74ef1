/*
 * Checks that my collections list each kind of collected item on its own tab, and that tapping a
 * row starts the screen for that kind with the item in its "data" extra. The user's collections
 * are seeded through myCollect/editCollect before the screen opens. Each tab is selected and
 * waited on in turn, and each started intent is taken from Robolectric in the order the taps
 * produced them.
 */
package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.ui.personal.CollectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/**
 * My collections of activities, news and goods, each tab from the server, each row
 * opening its own screen with the collected item.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @After
    public void tearDown() {
        Personal.closeAll();
    }

    @Test
    public void eachKindOfCollectionOpensItsScreen() {
        StubState.User user = Personal.login();
        // Each entry is status, id and name; from the assertions below, status "0" lands on the
        // activities tab, "2" on the news tab and "1" on the goods tab.
        String[][] collected = {{"0", "1001", "故宫文物修复亲子研学"}, {"2", "2003", "暑期研学报名开启"},
                {"1", "106", "青花瓷茶杯"}, {"1", "101", "湖笔毛笔套装"}};
        for (String[] c : collected) {
            Personal.post("myCollect/editCollect", "userId", String.valueOf(user.getId()), "status", c[0],
                    "collectId", c[1], "collectName", c[2]);
        }
        CollectionActivity screen = Personal.open("我的收藏", CollectionActivity.class);

        Personal.item(list(screen, 0), R.id.tv_info, "故宫文物修复亲子研学").performClick();
        Intent activity = next(screen, ACDetailActivity.class);
        // Activity rows pass only the id, as an int extra; the -1 default would show up if the
        // extra were missing.
        assertEquals(1001, activity.getIntExtra("data", -1));

        RecyclerView news = list(screen, 1);
        Personal.item(news, R.id.tv_title, "暑期研学报名开启").performClick();
        DyDetailBean.InformationList article = (DyDetailBean.InformationList)
                next(screen, DyWebViewActivity.class).getSerializableExtra("data");
        assertEquals(2003, article.getId());
        // The article comes from the collections list, so it is already marked as collected with
        // "1".
        assertEquals("1", article.getIfCollect());

        RecyclerView goods = list(screen, 2);
        View soldOut = Personal.item(goods, R.id.tv_description, "青花瓷茶杯");
        // Of the two goods, the stub server's item 106 is expected to show the sold-out mark and
        // 101 not.
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.iv_sell_out).getVisibility());
        View inStock = Personal.item(goods, R.id.tv_description, "湖笔毛笔套装");
        assertEquals(View.GONE, inStock.findViewById(R.id.iv_sell_out).getVisibility());
        inStock.performClick();
        GoodsBean.IxbetiaGoodslist item = (GoodsBean.IxbetiaGoodslist)
                next(screen, GoodsDetailActivity.class).getSerializableExtra("data");
        assertEquals(101, item.getId());
        assertEquals("湖笔毛笔套装", item.getShopName());
    }

    /**
     * Selects the tab and returns its list once at least one row is laid out, because rows arrive
     * after the server's answer.
     */
    private static RecyclerView list(CollectionActivity screen, int tab) {
        RecyclerView list = Personal.page(screen, R.id.tab_layout, tab);
        Backend.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Robolectric removes the intent it returns, so each call checks the next started screen, and
     * a wrong target fails on the class name.
     */
    private static Intent next(CollectionActivity screen, Class<?> target) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }
}
