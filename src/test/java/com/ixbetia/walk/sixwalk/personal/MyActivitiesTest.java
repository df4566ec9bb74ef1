/*
 * Checks the screen of my sign-ups for activities, fed by a stub server. The first test signs up
 * twice, reports payment success for only the second sign-up, and expects both on the first tab
 * with different state labels, while the second tab ends up empty once its loading finishes. The
 * second test seeds eleven sign-ups and expects the first page to hold ten and a pull to append
 * the eleventh. loading() looks through a view tree for visible loading text.
 */
package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.personal.ActivityListActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/**
 * The activities I signed up for, from the server, on the tab of their state: under
 * review until paid, accepted once paid; none of them over yet.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {

    @After
    public void tearDown() {
        Personal.closeAll();
    }

    @Test
    public void signUpsShowByState() {
        StubState.User user = Personal.login();
        String userId = String.valueOf(user.getId());
        Personal.post("activities/activitiesEdit", "userId", userId, "activityId", "1001",
                "activityCostId", "10011", "userName", "张小明", "paymentMethod", "支付宝");
        // The second sign-up is the one paid for; its answer carries the activityEntryId the
        // payment calls need.
        String answer = Personal.post("activities/activitiesEdit", "userId", userId, "activityId", "1006",
                "activityCostId", "10061", "userName", "张小明", "paymentMethod", "支付宝");
        String entry = new JsonParser().parse(answer).getAsJsonObject().get("activityEntryId").getAsString();
        // Alipay's success, reported by the test itself.
        Personal.post("payment/activityAlipayKey", "userId", userId, "activityEntryId", entry);
        // Code "9000" reports success; the outTradeNo must be the one the server gave the sign-up
        // when asked for the Alipay key, so the key call has to come first.
        Personal.post("payment/paymentCallback", "userId", userId, "activityEntryId", entry, "orderNumber", "2024A" + entry,
                "outTradeNo", Backend.server().state().signUp(Integer.parseInt(entry)).getOutTradeNo(), "code", "9000");

        ActivityListActivity screen = Personal.open("我的活动", ActivityListActivity.class);
        RecyclerView ongoing = Personal.page(screen, R.id.tablayout, 0);
        // At this point the second tab's page is still showing its loading text.
        assertTrue(loading(Personal.pageView(screen, 1)));
        Backend.waitUntil(() -> ongoing.getChildCount() == 2);
        // The unpaid sign-up shows 审核中; the paid one below shows 已审核.
        assertEquals("审核中", ((TextView) Personal.item(ongoing, R.id.tv_description, "故宫文物修复亲子研学")
                .findViewById(R.id.tv_left)).getText().toString());
        assertEquals("已审核", ((TextView) Personal.item(ongoing, R.id.tv_description, "曲阜孔庙国学之旅")
                .findViewById(R.id.tv_left)).getText().toString());
        assertNotNull(Personal.row(ongoing, R.id.tv_price, "¥1980"));

        RecyclerView ended = Personal.page(screen, R.id.tablayout, 1);
        View page = Personal.pageView(screen, 1);
        // The page says 加载中… until the server's answer is in; its state strip switches on a clock.
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !loading(page);
        });
        // Neither sign-up belongs on the second tab, so its adapter stays empty.
        assertEquals(0, ended.getAdapter().getItemCount());
    }

    @Test
    public void pullAppendsTheNextSignUps() {
        String userId = String.valueOf(Personal.login().getId());
        // the oldest first: the server lists the newest first, ten at a time
        Personal.post("activities/activitiesEdit", "userId", userId, "activityId", "1006",
                "activityCostId", "10061", "userName", "张小明", "paymentMethod", "支付宝");
        // Ten more sign-ups, newer than the first, fill the first page of ten exactly, so the
        // first one can only arrive with the next page.
        for (int i = 0; i < 10; i++) {
            Personal.post("activities/activitiesEdit", "userId", userId, "activityId", "1001",
                    "activityCostId", "10011", "userName", "张小明", "paymentMethod", "支付宝");
        }
        ActivityListActivity screen = Personal.open("我的活动", ActivityListActivity.class);
        RecyclerView ongoing = Personal.page(screen, R.id.tablayout, 0);
        Backend.waitUntil(() -> ongoing.getAdapter().getItemCount() == 10);
        // The pull waits for the count to leave ten; the assertion then requires exactly eleven,
        // catching a page that duplicates or drops rows.
        Personal.pull((PtrFrameLayout) ongoing.getParent(), () -> ongoing.getAdapter().getItemCount() != 10);
        assertEquals(11, ongoing.getAdapter().getItemCount());
    }

    /**
     * Searches depth first and stops at the first match; a hidden view counts as not loading, and
     * so does everything beneath it, even visible text.
     */
    private static boolean loading(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().startsWith("加载中");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
