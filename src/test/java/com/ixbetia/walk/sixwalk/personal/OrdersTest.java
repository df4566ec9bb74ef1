package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainTabsTest;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.personal.ExpressActivity;
import com.ixbetia.walk.sixwalk.ui.personal.OrderDetailActivity;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListActivity;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

/**
 * My orders by status with paging, an order's details, deleting an unpaid order,
 * paying it (Alipay answers "not paid" here, so it stays unpaid), tracking a shipped order and
 * confirming its receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private StubState.User user;
    private OrderListActivity orders;

    @After
    public void tearDown() {
        Personal.closeAll();
    }

    @Before
    public void setUp() {
        user = Personal.login();
    }

    /** An order placed in the shop (two copies of the book's paperback); returns its id. */
    private int order() {
        return order(10301, "平装");
    }

    /** An order of two copies of the goods' specification; returns its id. */
    private int order(int specificationId, String specification) {
        String answer = Personal.post("shopOrder/editShopOrder", "userId", String.valueOf(user.getId()),
                "consignee", "张三", "phone", "13900001111", "shippingAddress", "北京市-北京市-东城区 景山前街4号",
                "payMethod", "支付宝", "orderDetails", "[{\"goodsId\":0,\"specificationId\":" + specificationId
                        + ",\"specification\":\"" + specification + "\",\"goodsAmount\":2}]");
        return new JsonParser().parse(answer).getAsJsonObject().get("orderId").getAsInt();
    }

    /** Alipay's success for the order, reported by the test itself; then the seller ships it. */
    private void paidAndShipped(int orderId) {
        String id = String.valueOf(orderId);
        Personal.post("payment/commodityAlipayKey", "userId", String.valueOf(user.getId()), "orderId", id, "money", "0");
        Personal.post("payment/commodityPaymentCallback", "userId", String.valueOf(user.getId()), "orderId", id,
                "orderNumber", "2024T" + id, "outTradeNo", state().order(orderId).getOutTradeNo(), "code", "9000");
        assertTrue(Backend.server().shipOrder(orderId, "shunfeng"));
    }

    private static StubState state() {
        return Backend.server().state();
    }

    private void openOrders() {
        orders = Personal.open("我的订单", OrderListActivity.class);
    }

    /** Taps the tab and returns its list once loaded. */
    private RecyclerView tab(int position) {
        RecyclerView list = Personal.page(orders, R.id.tablayout, position);
        Backend.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void ordersByStatusComeInPages() {
        for (int i = 0; i < 11; i++) {
            order();
        }
        int paid = order();
        paidAndShipped(paid);
        openOrders();
        RecyclerView all = tab(0);
        // Each order is a header, its goods and a footer: three rows here.
        assertEquals(30, all.getAdapter().getItemCount());
        Personal.pull((PtrFrameLayout) all.getParent(), () -> all.getAdapter().getItemCount() == 36);

        // A tab at a time, as a finger goes: 全部 leaves the pager's pages on the way to 待付款.
        Personal.page(orders, R.id.tablayout, 1);
        RecyclerView toPay = tab(2);
        assertEquals(30, toPay.getAdapter().getItemCount());
        assertNotNull(Personal.row(toPay, R.id.tv_express_state, "等待付款"));
        RecyclerView toReceive = tab(3);
        assertEquals(3, toReceive.getAdapter().getItemCount());
        assertNotNull(Personal.row(toReceive, R.id.tv_express_state, "卖家已发货"));

        // 全部 again: its page is made anew and lists from the first order, and a pull goes on.
        tab(2);
        Personal.page(orders, R.id.tablayout, 1);
        RecyclerView again = tab(0);
        Backend.waitUntil(() -> again.getAdapter().getItemCount() == 30);
        Personal.pull((PtrFrameLayout) again.getParent(), () -> again.getAdapter().getItemCount() == 36);
    }

    @Test
    public void pullAfterACancelAsksForTheNextPage() {
        for (int i = 0; i < 11; i++) {
            order();
        }
        order(10401, "一册");
        openOrders();
        RecyclerView all = tab(0);
        assertNotNull(Personal.row(all, R.id.tv_description, "千字文字帖"));
        // The newest order comes first; cancelling it reloads the list from the first order.
        Personal.row(all, R.id.tv_left, "取消").performClick();
        Backend.waitUntil(() -> Personal.row(all, R.id.tv_description, "千字文字帖") == null);
        assertEquals(30, all.getAdapter().getItemCount());
        Personal.pull((PtrFrameLayout) all.getParent(), () -> all.getAdapter().getItemCount() == 33);
    }

    @Test
    public void orderOpensItsDetails() {
        int id = order();
        openOrders();
        RecyclerView list = tab(0);
        View goods = list.getChildAt(1);
        assertEquals("论语（注音版）", ((TextView) goods.findViewById(R.id.tv_description)).getText().toString());
        // Two at ¥36 with ¥6 freight each: the order's shipping (¥12) counts once, as it is charged.
        String total = String.valueOf(state().order(id).total());
        assertEquals("84.0", total);
        assertNotNull(Personal.row(list, R.id.tv_total_money, "¥ " + total));
        goods.performClick();
        OrderDetailActivity detail = Personal.started(orders, OrderDetailActivity.class);
        assertEquals("¥12.0", ((TextView) detail.findViewById(R.id.tv_express_price)).getText().toString());
        // 实付款, below the freight (the goods list above has a footer total of its own).
        assertTrue(MainTabsTest.shows(detail.getWindow().getDecorView(), "¥" + total));
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900001111", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(state().order(id).getOrderNumber(),
                ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString());
    }

    @Test
    public void unpaidOrderIsDeleted() {
        int id = order();
        openOrders();
        RecyclerView list = tab(0);
        Personal.row(list, R.id.tv_left, "取消").performClick();
        Backend.waitUntil(() -> state().order(id) == null && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void payingLeavesTheOrderUnpaidWithoutAlipaysSuccess() {
        int id = order();
        openOrders();
        Personal.row(tab(2), R.id.tv_right, "付款").performClick();
        Backend.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Paid once: the first page (全部), shown before, doesn't answer the button too.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNotNull(state().order(id).getOutTradeNo());
        assertFalse(state().order(id).isPaid());
        assertEquals("2", state().order(id).getShippingStatus());
    }

    @Test
    public void shippedOrderShowsItsShipTime() {
        int id = order();
        paidAndShipped(id);
        long shipped = System.currentTimeMillis() + 86_400_000L;
        state().setShipDate(id, shipped);
        openOrders();
        tab(0).getChildAt(1).performClick();
        OrderDetailActivity detail = Personal.started(orders, OrderDetailActivity.class);
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(shipped)),
                ((TextView) detail.findViewById(R.id.tv_express_time)).getText().toString());
    }

    @Test
    public void shippedOrderIsTrackedAndReceived() {
        int id = order();
        paidAndShipped(id);
        openOrders();
        RecyclerView list = tab(0);
        Personal.row(list, R.id.tv_left, "查看物流").performClick();
        ExpressActivity express = Personal.started(orders, ExpressActivity.class);
        assertFalse(MainTabsTest.shows(express.getWindow().getDecorView(), "加载中"));
        String number = state().order(id).getOrderNumber();
        assertEquals("shunfeng:" + number, ((TextView) express.findViewById(R.id.tv_express)).getText().toString());
        assertEquals("https://m.kuaidi100.com/index_all.html?type=shunfeng&postid=" + number,
                shadowOf((WebView) ((KX5WebView) express.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());

        Personal.row(list, R.id.tv_right, "确认收货").performClick();
        Backend.waitUntil(() -> Personal.row(list, R.id.tv_express_state, "买家已收货") != null);
        assertEquals("5", state().order(id).getShippingStatus());
    }
}
