/*
 * Tests the shopping cart screen against a cart seeded on the stub server. setUp seeds three
 * lines, logs in and opens the shop tab; startCart taps the cart button and builds the started
 * ShoppingCartActivity. Rows are addressed by adapter position: 0 is the 六行书院 header, 1 and 2 are
 * its lines, 3 is the 六行书局 header and 4 is its line. Totals are read from the bottom bar's money
 * text and traced by hand next to each assertion. The controller lives in a field so that tearDown
 * can destroy it.
 */
package com.ixbetia.walk.sixwalk.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CartTempBean;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivity;
import com.ixbetia.walk.sixwalk.ui.market.ShoppingCartActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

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

/**
 * The cart from the server, grouped by shop: selecting, quantities, the manage
 * mode and the running total; another specification; deleting; checking out. The server's cart
 * holds 湖笔毛笔套装 五支装 x1 and 小楷毛笔 两支 x2 of 六行书院, and 论语 平装 x1 of 六行书局.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CartTest {
    /**
     * The stub server, kept so that tests can read its cart after deleting lines.
     */
    private StubServer server;
    private MainActivity main;
    /**
     * Set by startCart; null until a test opens the cart.
     */
    private ActivityController<ShoppingCartActivity> screen;

    @Before
    public void setUp() {
        server = Backend.server();
        // In each triple, the first number is the goods id that the delete tests look for (103,
        // 114), and the last matches the quantity the row shows (x1, x2, x1).
        Steps.cart(server, new int[] {101, 10101, 1}, new int[] {114, 11401, 2}, new int[] {103, 10301, 1});
        Steps.logIn();
        main = Steps.shopTab();
    }

    /** The cart screen's rows hear their taps through the event bus: it leaves with the test. */
    @After
    public void tearDown() {
        // screen stays null if startCart failed before building it, for example on a wrong
        // started-activity assertion.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** The cart from the shop tab's cart button. */
    private ShoppingCartActivity startCart() {
        Backend.tap(Steps.market(main).getView().findViewById(R.id.fab_cart));
        // Steps.started checks the class of the activity the cart button started and returns its
        // intent, which the cart screen is then built from.
        screen = Robolectric.buildActivity(ShoppingCartActivity.class, Steps.started(main, ShoppingCartActivity.class));
        return screen.setup().get();
    }

    /** The cart, its rows loaded. */
    private ShoppingCartActivity openCart() {
        ShoppingCartActivity cart = startCart();
        // Five rows are two shop headers and three lines; before that count the rows are not all
        // loaded.
        Backend.waitUntil(() -> rows(cart).getChildCount() == 5);
        return cart;
    }

    private static RecyclerView rows(ShoppingCartActivity cart) {
        return cart.findViewById(R.id.mRecyclerView);
    }

    /** The view with this id in the cart's row at this position. */
    private static View in(ShoppingCartActivity cart, int row, int id) {
        // findViewByPosition finds only rows that are laid out, so a position that is not on
        // screen gives null and this throws.
        return rows(cart).getLayoutManager().findViewByPosition(row).findViewById(id);
    }

    private static String text(ShoppingCartActivity cart, int row, int id) {
        return ((TextView) in(cart, row, id)).getText().toString();
    }

    private static String total(ShoppingCartActivity cart) {
        // Rows also hold a tv_money view (the line price), so the total is looked up under the
        // submit button's parent rather than in the whole screen.
        View bottom = (View) cart.findViewById(R.id.tv_submit).getParent();
        return ((TextView) bottom.findViewById(R.id.tv_money)).getText().toString();
    }

    /** The manage mode, then the edit mode of the shop whose header is at this row. */
    private static void edit(ShoppingCartActivity cart, int header) {
        // tv_right switches the manage mode on, and its text turns to 完成; only then does a shop
        // header's tv_edit put that shop into edit mode.
        Backend.tap(cart.findViewById(R.id.tv_right));
        assertEquals("完成", ((TextView) cart.findViewById(R.id.tv_right)).getText().toString());
        Backend.tap(in(cart, header, R.id.tv_edit));
    }

    @Test
    public void cartShowsTheServersLinesAndKeepsTheTotal() {
        ShoppingCartActivity cart = openCart();
        assertEquals("六行书院", text(cart, 0, R.id.tv_shop_name));
        assertEquals("湖笔毛笔套装", text(cart, 1, R.id.tv_description));
        assertEquals("类别：五支装", text(cart, 1, R.id.tv_specification));
        assertEquals("x2", text(cart, 2, R.id.tv_count));
        assertEquals("六行书局", text(cart, 3, R.id.tv_shop_name));
        // the whole first shop: (168 + 10) x 1 + (28 + 6) x 2
        Backend.tap(in(cart, 0, R.id.iv_point));
        // Tapping the header's point selects both lines of that shop at once.
        assertEquals("246.00元", total(cart));
        // and one item of the second: (36 + 6) x 1
        Backend.tap(in(cart, 4, R.id.iv_point));
        assertEquals("288.00元", total(cart));
        // one more 论语 in the second shop's edit mode
        edit(cart, 3);
        Backend.tap(in(cart, 4, R.id.tv_plus));
        assertEquals("2", text(cart, 4, R.id.tv_count_number));
        assertEquals("330.00元", total(cart));
    }

    @Test
    public void loggedOutUserIsAskedToLogInForTheCart() {
        // With the user cleared, opening the cart starts LoginActivity and finishes the cart.
        UserPreferences.getInstance().clearUser();
        ShoppingCartActivity cart = startCart();
        Steps.started(cart, LoginActivity.class);
        assertTrue(cart.isFinishing());
    }

    /** Edit mode of the first shop, then the specification of its row at this position. */
    private static View otherSpecification(ShoppingCartActivity cart, int row, int spec) {
        // The first shop's header is at row 0, so only rows 1 and 2 can be given another
        // specification this way.
        edit(cart, 0);
        Backend.tap(in(cart, row, R.id.cl_type));
        View popup = Steps.popup(R.id.tv_submit);
        // spec is a position in the popup's list of specifications; the popup is returned so that
        // callers can check whether the submit closed it.
        Steps.tapRow(popup.findViewById(R.id.recyclerView), spec);
        popup.findViewById(R.id.tv_submit).performClick();
        return popup;
    }

    @Test
    public void cartLineTakesAnotherSpecification() {
        ShoppingCartActivity cart = openCart();
        // Only row 1 is selected: (168 + 10) x 1 = 178.
        Backend.tap(in(cart, 1, R.id.iv_point));
        assertEquals("178.00元", total(cart));
        View popup = otherSpecification(cart, 1, 1);
        assertFalse(popup.isShown());
        // Tapping tv_right again leaves the manage mode, so that the row shows the new
        // specification and price.
        Backend.tap(cart.findViewById(R.id.tv_right));
        assertEquals("类别：十支装", text(cart, 1, R.id.tv_specification));
        assertEquals("¥298", text(cart, 1, R.id.tv_money));
        // the total follows: (298 + 10) x 1
        assertEquals("308.00元", total(cart));
    }

    @Test
    public void specificationOutOfStockIsRefused() {
        ShoppingCartActivity cart = openCart();
        // Row 2 is 小楷毛笔 x2; its second specification has too little stock, so the toast appears
        // and the popup stays open.
        View popup = otherSpecification(cart, 2, 1);
        assertEquals("库存不够，请选择其它", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShown());
    }

    @Test
    public void deletingTheSelectedShopDropsItsLinesFromTheServer() {
        ShoppingCartActivity cart = openCart();
        // Selecting the header at row 3 selects the whole second shop, which is the one deleted
        // below.
        Backend.tap(in(cart, 3, R.id.iv_point));
        Backend.tap(cart.findViewById(R.id.tv_right));
        Backend.tap(in(cart, 3, R.id.tv_delete));
        // Three rows remain: the first shop's header and its two lines.
        Backend.waitUntil(() -> rows(cart).getAdapter().getItemCount() == 3);
        assertEquals("六行书院", text(cart, 0, R.id.tv_shop_name));
        assertEquals("小楷毛笔", text(cart, 2, R.id.tv_description));
        // The server's cart also lost the line, not just the screen: two lines are left, and none
        // of them is goods 103.
        assertEquals(2, server.state().cart(Steps.USER).size());
        assertTrue(server.state().cart(Steps.USER).stream().noneMatch(line -> line.getGoodsId() == 103));
    }

    @Test
    public void deletingTheSelectedLinesTakesThemOffTheTotal() {
        ShoppingCartActivity cart = openCart();
        Backend.tap(in(cart, 3, R.id.iv_point));
        // The second shop alone: (36 + 6) x 1 = 42. Once its line is gone, nothing selected is
        // left, so the total reads 0.00.
        assertEquals("42.00元", total(cart));
        Backend.tap(cart.findViewById(R.id.tv_right));
        Backend.tap(in(cart, 3, R.id.tv_delete));
        Backend.waitUntil(() -> rows(cart).getAdapter().getItemCount() == 3);
        assertEquals("0.00元", total(cart));
    }

    @Test
    public void deletingInAShopDropsOnlyItsSelectedLines() {
        ShoppingCartActivity cart = openCart();
        // Row 2 (goods 114) and row 4 (the 论语 line of the second shop) are selected.
        Backend.tap(in(cart, 2, R.id.iv_point));
        Backend.tap(in(cart, 4, R.id.iv_point));
        Backend.tap(cart.findViewById(R.id.tv_right));
        // Deleting from the first shop's header removes only that shop's selected line, so row 4
        // stays even though it is selected.
        Backend.tap(in(cart, 0, R.id.tv_delete));
        // Waits only for the row count to drop; the exact count is asserted afterwards.
        Backend.waitUntil(() -> rows(cart).getAdapter().getItemCount() < 5);
        assertEquals(2, server.state().cart(Steps.USER).size());
        assertTrue(server.state().cart(Steps.USER).stream().noneMatch(line -> line.getGoodsId() == 114));
        // Four rows are left: header, 湖笔毛笔套装, header, 论语.
        assertEquals(4, rows(cart).getAdapter().getItemCount());
        assertEquals("湖笔毛笔套装", text(cart, 1, R.id.tv_description));
        assertEquals("六行书局", text(cart, 2, R.id.tv_shop_name));
        assertEquals("论语（注音版）", text(cart, 3, R.id.tv_description));
    }

    @Test
    public void checkoutTakesTheSelectedItemsToTheOrder() {
        ShoppingCartActivity cart = openCart();
        Backend.tap(in(cart, 1, R.id.iv_point));
        Backend.tap(in(cart, 4, R.id.iv_point));
        Backend.tap(cart.findViewById(R.id.tv_submit));
        Intent order = Steps.started(cart, ApplyOrderActivity.class);
        // The unchecked cast matches the serializable extra the cart put into the order intent.
        List<CartTempBean.ShopCartBean> chosen = (List<CartTempBean.ShopCartBean>) order.getSerializableExtra("dataList");
        // The rows come in the cart's row order; each entry's t.getShopName() holds the item name
        // that the row showed.
        assertEquals(2, chosen.size());
        assertEquals("湖笔毛笔套装", chosen.get(0).t.getShopName());
        assertEquals("论语（注音版）", chosen.get(1).t.getShopName());
    }
}
