/*
 * Robolectric tests of the order screen, reached the way a user would: shop tab, cart, select the
 * one line, check out. setUp leaves one line in the server's cart (goods 101, spec 10101, amount
 * 1) and deletes every address, so each test adds only the addresses it needs. Screens opened
 * through open() are recorded in screens and destroyed in tearDown, because they listen on the
 * event bus. Results are checked on the screen and then in the server's recorded orders and cart.
 */
package com.ixbetia.walk.sixwalk.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivity;
import com.ixbetia.walk.sixwalk.ui.market.ShoppingCartActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * The order screen from the cart's checkout: the server's default address, another one
 * picked on the address screen, the order the server records, and Alipay, which leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OrderTest {
    private StubServer server;
    /**
     * Each activity built through open(), in order of opening, so tearDown can destroy it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.server();
        // Each array is goods id, specification id, amount.
        Steps.cart(server, new int[] {101, 10101, 1});
        // With every address removed, orderWithoutAnAddressIsRefused starts with none, and the
        // other test decides alone which address is preferred.
        for (StubState.Address address : server.state().addresses(Steps.USER)) {
            Steps.post(server, "returnAddress/delete", "id", String.valueOf(address.getId()));
        }
        Steps.logIn();
    }

    /** The cart and address screens hear their rows' taps through the event bus: they leave with the test. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Goes through pause and stop before destroy, following the activity lifecycle.
            screen.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Added before setup(), so a screen whose setup throws is still torn down.
        screens.add(controller);
        return controller.setup().get();
    }

    /** The shop tab's cart, its only line selected and checked out. */
    private ApplyOrderActivity checkout() {
        MainActivity main = Steps.shopTab();
        Backend.tap(Steps.market(main).getView().findViewById(R.id.fab_cart));
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, Steps.started(main, ShoppingCartActivity.class));
        RecyclerView rows = cart.findViewById(R.id.mRecyclerView);
        // Two children appear once the cart has loaded its one line.
        Backend.waitUntil(() -> rows.getChildCount() == 2);
        // Tapping iv_point on row 1 selects the line; checkout takes only selected lines.
        Backend.tap(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_point));
        Backend.tap(cart.findViewById(R.id.tv_submit));
        return open(ApplyOrderActivity.class, Steps.started(cart, ApplyOrderActivity.class));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void orderTakesThePickedAddressAndStaysUnpaid() {
        // Only 王老师 is preferred ("1"), so the order screen starts with that address.
        Steps.address(server, "王老师", "1");
        Steps.address(server, "李同学", "0");
        ApplyOrderActivity order = checkout();
        // ¥178.0 is ¥10 more than the five-pack's ¥168.
        assertEquals("¥178.0", text(order, R.id.tv_total_money));
        Backend.waitUntil(() -> "王老师".equals(text(order, R.id.tv_name)));

        Backend.tap(order.findViewById(R.id.cl_address));
        Intent pick = Steps.started(order, AddressManagerActivity.class);
        AddressManagerActivity addresses = open(AddressManagerActivity.class, pick);
        RecyclerView list = addresses.findViewById(R.id.mRecyclerView);
        Backend.waitUntil(() -> list.getChildCount() == 2);
        // The second row, which the later check on tv_name shows to be 李同学.
        list.getChildAt(1).findViewById(R.id.cl_address).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals(2000, shadowOf(addresses).getResultCode());
        // Robolectric does not pass results between separately built activities, so the address
        // screen's result is handed to the order screen here.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李同学", text(order, R.id.tv_name));

        // Alipay's SDK answers at once here, with a status other than 9000: not paid
        int before = server.state().orders(Steps.USER).size();
        Backend.tap(order.findViewById(R.id.rl_bug));
        Backend.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<StubState.Order> orders = server.state().orders(Steps.USER);
        assertEquals(before + 1, orders.size());
        // The newest order is last, at the index that before predicts.
        StubState.Order placed = orders.get(orders.size() - 1);
        assertEquals("李同学", placed.getConsignee());
        // Region and street detail are joined with one space.
        assertEquals("北京市东城区 国子监街15号", placed.getShippingAddress());
        assertEquals("五支装", placed.getLines().get(0).getSpecification());
        assertFalse(placed.isPaid());
        // Placing the order empties the user's server cart, even though it stays unpaid.
        assertTrue(server.state().cart(Steps.USER).isEmpty());
    }

    @Test
    public void orderWithoutAnAddressIsRefused() {
        ApplyOrderActivity order = checkout();
        // Waits until tv_receive_address shows before tapping submit.
        Backend.waitUntil(() -> order.findViewById(R.id.tv_receive_address).isShown());
        int before = server.state().orders(Steps.USER).size();
        Backend.tap(order.findViewById(R.id.rl_bug));
        // The refusal is immediate: the toast is there at once and no order reaches the server.
        assertEquals("请选择送货信息", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state().orders(Steps.USER).size());
    }
}
