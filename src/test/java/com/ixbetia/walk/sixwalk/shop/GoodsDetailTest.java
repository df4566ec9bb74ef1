/*
 * Robolectric tests that drive the goods detail screen against a local test server and then check
 * both the screen and the server's recorded state. Each test starts from the same setUp. The demo
 * user's server cart is emptied and any collection of goods 101 is removed through direct posts.
 * Then the user is logged in, and the shop tab and its first goods' detail screen are built. The
 * server, main and detail fields are reset for every test. The spec popup helper is shared by the
 * cart, login and buy-now tests, and the share and customer-service tests answer or follow the
 * intents the screen starts.
 */
package com.ixbetia.walk.sixwalk.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.WeChat;
import com.ixbetia.walk.sixwalk.bean.CartTempBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ConversationDynamicActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.StubState;

/** A goods' detail screen, its specification popup, collecting, sharing, service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoodsDetailTest {
    /**
     * Kept so that tests can compare what the screen did with the carts, collections and orders
     * the server holds.
     */
    private StubServer server;
    private MainActivity main;
    private GoodsDetailActivity detail;

    @Before
    public void setUp() {
        server = Backend.server();
        // With no lines given, Steps.cart only deletes, so the user's server cart starts empty and
        // the later filter on spec 10102 can only find the line this test adds.
        Steps.cart(server);
        // Undone when present, so collectThenUncollect always starts uncollected and its first tap
        // collects rather than uncollects.
        if (collected()) {
            Steps.post(server, "myCollect/deleteComment", "collectId", "101", "status", "1");
        }
        // The saved user is set before the screens are built; the logged-out tests clear it
        // afterwards, while the detail screen is already open.
        Steps.logIn();
        main = Steps.shopTab();
        // Taps the first row of the shop tab and builds the detail screen from the intent the main
        // screen started.
        detail = Steps.firstGoods(main);
    }

    /** Whether the server holds 湖笔毛笔套装 among the user's collected goods. */
    private boolean collected() {
        // Both the collect id and status "1" must match, so a record for goods 101 with any other
        // status does not count as collected.
        return server.state().collections(Steps.USER).stream()
                .anyMatch(c -> "101".equals(c.getCollectId()) && "1".equals(c.getStatus()));
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheGoods() {
        assertEquals("商品详情", text(R.id.text_title));
        assertEquals("手工湖笔，入门书法五支装", text(R.id.tv_product_info));
        assertEquals("¥ 168", text(R.id.tv_money));
        assertEquals("快递：10元", text(R.id.tv_express));
        assertEquals("已售52", text(R.id.tv_sold));
        Banner pictures = detail.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and its adapter is expected to report 2
        // pages.
        assertEquals(2, ((ViewPager) pictures.getChildAt(0)).getAdapter().getCount());
        // the description page: once the browser has the page, the goods' HTML goes into it
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.wv_content)).getView();
        // The X5 view wraps a platform WebView, whose shadow records that the bundled asset page
        // is loaded first, before any goods content.
        assertEquals("file:///android_asset/jd/post_detail.html", shadowOf(page).getLastLoadedUrl());
        // Robolectric never finishes loading a page, so the test calls the client's onPageFinished
        // itself to set off the content injection.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // Runs whatever onPageFinished posted to the main looper before the last loaded URL is
        // read again.
        shadowOf(Looper.getMainLooper()).idle();
        // as one script string, line break and all
        assertEquals("javascript:show_content(\"<p>手工湖笔，入门书法五支装<\\/p>\\n<p>适合初学者<\\/p>\")",
                shadowOf(page).getLastLoadedUrl());
    }

    /** Opens the specification popup from the given button, picks 十支装 and two of them. */
    private View chooseTwoOfTheSecondSpec(int button) {
        // The same popup serves both buttons; what its submit does depends on which one opened it:
        // rl_add adds to the cart, rl_bug buys now.
        Backend.tap(detail.findViewById(button));
        // Waits for a showing popup that holds tv_submit, which tells the spec popup apart from
        // any other popup.
        View popup = Steps.popup(R.id.tv_submit);
        RecyclerView specs = popup.findViewById(R.id.recyclerView);
        assertEquals("五支装", ((TextView) specs.getChildAt(0).findViewById(R.id.tv_spec_name)).getText().toString());
        // The spec rows hear taps through a touch listener, so performClick would not select them;
        // tapRow sends a down and an up at the row's centre.
        Steps.tapRow(specs, 1);
        assertEquals("已选十支装", ((TextView) popup.findViewById(R.id.tv_specification)).getText().toString());
        // ¥298 is the unit price of 十支装 alone, shown before the amount is raised.
        assertEquals("¥ 298", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());
        // One tap on plus takes the amount from 1 to 2.
        popup.findViewById(R.id.tv_plus).performClick();
        assertEquals("2", ((TextView) popup.findViewById(R.id.tv_count_number)).getText().toString());
        popup.findViewById(R.id.tv_submit).performClick();
        return popup;
    }

    @Test
    public void chosenSpecificationGoesIntoTheServersCart() {
        View popup = chooseTwoOfTheSecondSpec(R.id.rl_add);
        // The toast shows only after the server has answered, so it marks the point where the
        // server's cart can be read.
        Backend.waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup.isShown());
        // get() throws if no line has spec 10102, so a missing cart line fails the test here.
        StubState.CartLine line = server.state().cart(Steps.USER).stream()
                .filter(l -> l.getSpecificationId() == 10102).findFirst().get();
        assertEquals(101, line.getGoodsId());
        assertEquals(2, line.getAmount());
    }

    @Test
    public void loggedOutBuyerIsAskedToLogIn() {
        // Cleared after setUp, so the screen is open but the submit finds no user and starts
        // LoginActivity instead of calling the server.
        UserPreferences.getInstance().clearUser();
        chooseTwoOfTheSecondSpec(R.id.rl_add);
        Steps.started(detail, LoginActivity.class);
    }

    @Test
    public void buyNowOpensTheOrderWithThatSpecification() {
        chooseTwoOfTheSecondSpec(R.id.rl_bug);
        Intent order = Steps.started(detail, ApplyOrderActivity.class);
        // Posted after the detail screen started the order but before the order screen is built,
        // so the screen's address load finds this preferred ("1") address.
        Steps.address(server, "王老师", "1");
        ApplyOrderActivity apply = Robolectric.buildActivity(ApplyOrderActivity.class, order).setup().get();
        RecyclerView rows = apply.findViewById(R.id.mRecyclerView);
        // Row 1 holds the goods line.
        CartTempBean.ShopCartBean row = Steps.item(rows, 1);
        assertEquals("十支装", row.t.getGoodsSpecification());
        assertEquals(2, row.t.getAmount());
        // ¥616.0 is 20 more than 2 × ¥298 = ¥596.
        assertEquals("¥616.0", ((TextView) apply.findViewById(R.id.tv_total_money)).getText().toString());

        // submitted, the server's order holds that goods and specification
        Backend.waitUntil(() -> "王老师".equals(((TextView) apply.findViewById(R.id.tv_name)).getText().toString()));
        // Counted before the tap, so the new order sits at index before in the server's list.
        int before = server.state().orders(Steps.USER).size();
        Backend.tap(apply.findViewById(R.id.rl_bug));
        // Alipay's SDK answers on its own thread: its answer is waited for, so it stays in this test
        Backend.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order is already recorded on the server although payment failed.
        assertEquals(before + 1, server.state().orders(Steps.USER).size());
        StubState.OrderLine line = server.state().orders(Steps.USER).get(before).getLines().get(0);
        assertEquals(101, line.getGoodsId());
        assertEquals(10102, line.getSpecificationId());
        assertEquals(2, line.getGoodsAmount());
    }

    @Test
    public void collectThenUncollect() {
        // The same image toggles: the first tap collects and the second uncollects, each confirmed
        // by its toast before the server is read.
        Backend.tap(detail.findViewById(R.id.collect_image));
        Backend.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collected());
        Backend.tap(detail.findViewById(R.id.collect_image));
        Backend.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collected());
    }

    @Test
    public void loggedOutCollectorIsAskedToLogIn() {
        UserPreferences.getInstance().clearUser();
        Backend.tap(detail.findViewById(R.id.collect_image));
        // No request is made when logged out, so the toast is already there and no wait is needed.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = WeChat.PhonePng.class)
    public void shareGoesToWeChatThroughItsSdk() throws Exception {
        WeChat.install();
        Backend.tap(detail.findViewById(R.id.share_image));
        Backend.tap(Steps.popup(R.id.iv_friend).findViewById(R.id.iv_friend));
        // Rebuilds the request the app sent from what WeChat.request() returns, so its fields can
        // be checked.
        SendMessageToWX.Req req = new SendMessageToWX.Req(WeChat.request());
        // WXSceneSession is a chat with one friend, which is the iv_friend button's target.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("湖笔毛笔套装", req.message.title);
        assertEquals("http://shop.example/ixbetiaGoodsShare?goodsId=101",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.openId = "wx-openid-1";
        resp.transaction = req.transaction;
        // The entry activity is built with the SDK's answer and finishes itself once it has
        // handled it.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, WeChat.answer(resp)).setup().get().isFinishing());
    }

    @Test
    public void customerServiceOpensTheConversation() {
        // A chat token is required for the customer-service tap to open the conversation; the last
        // test removes it to get the other branch.
        UserPreferences.getInstance().putString("rong_token", "1@chat-token");
        Backend.tap(detail.findViewById(R.id.rl_share));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The intent carries a URI rather than a class, so the activity is found by resolving it
        // through the package manager.
        assertEquals(ConversationDynamicActivity.class.getName(),
                detail.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("customer_service", chat.getData().getLastPathSegment());
        assertEquals("在线客服", chat.getData().getQueryParameter("title"));
        ConversationDynamicActivity conversation =
                Robolectric.buildActivity(ConversationDynamicActivity.class, chat).setup().get();
        assertEquals("客服", ((TextView) conversation.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void customerServiceWithoutChatTokenAsksToLogIn() {
        // Without rong_token the same tap only toasts, and no activity is started.
        UserPreferences.getInstance().remove("rong_token");
        Backend.tap(detail.findViewById(R.id.rl_share));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
