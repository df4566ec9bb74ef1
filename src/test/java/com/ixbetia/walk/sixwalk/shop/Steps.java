package com.ixbetia.walk.sixwalk.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.ui.market.MarketFragment;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.BottomBar;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.StubState;

/** A user's steps through the shop tab, shared by the shop tests. */
final class Steps {
    /** The stub server's demo user (seed.json). */
    static final int USER = 1;

    private Steps() {
    }

    /** The app as it stands after the demo user's login (the login jobs test the way there). */
    static void logIn() {
        LoginBean.AverageUser user = new LoginBean.AverageUser();
        user.setId(USER);
        user.setPhone("13800138000");
        user.setNickName("六行学员");
        UserPreferences.getInstance().saveUser(user);
    }

    /** An address of the user's at 北京市东城区 国子监街15号; preferred "1" makes it the one an order takes. */
    static void address(StubServer server, String receiver, String preferred) {
        post(server, "returnAddress/editReturnAddress", "userId", String.valueOf(USER), "receiver", receiver,
                "phone", "13900001111", "shippingAddress", "北京市东城区", "shippingAddressDetails", "国子监街15号",
                "ifPreferred", preferred);
    }

    /** What another device of the user asks the stub server, to set up what a test starts from. */
    static void post(StubServer server, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        try (Response answer = new OkHttpClient().newCall(request).execute()) {
            String body = answer.body().string();
            assertTrue(path + ": " + body, body.contains("\"2000\""));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The demo user's cart on the server holds just these lines: goods id, specification id, amount. */
    static void cart(StubServer server, int[]... lines) {
        for (StubState.CartLine line : server.state().cart(USER)) {
            post(server, "shoppingCart/deleteShoppingCartById", "id", String.valueOf(line.getId()));
        }
        for (int[] line : lines) {
            post(server, "shoppingCart/editShoppingCart", "userId", String.valueOf(USER), "goodsId", String.valueOf(line[0]),
                    "specificationId", String.valueOf(line[1]), "amount", String.valueOf(line[2]));
        }
    }

    /** The main screen on the shop tab, its first category's goods loaded. */
    static MainActivity shopTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        Backend.waitUntil(() -> goods(main) != null && goods(main).getChildCount() > 0);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the shop starts counts
        }
        return main;
    }

    static MarketFragment market(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MarketFragment) {
                return (MarketFragment) tab;
            }
        }
        return null;
    }

    /** The goods list of the category page the shop tab shows. */
    static RecyclerView goods(MainActivity main) {
        int page = market(main).getView().<android.support.v4.view.ViewPager>findViewById(R.id.viewpager).getCurrentItem();
        Fragment shown = market(main).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
        return shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.mRecyclerView);
    }

    /** Taps the first goods of the shop tab (湖笔毛笔套装) and opens its detail screen. */
    static GoodsDetailActivity firstGoods(MainActivity main) {
        goods(main).getChildAt(0).findViewById(R.id.cl_goods).performClick();
        return Robolectric.buildActivity(GoodsDetailActivity.class, started(main, GoodsDetailActivity.class)).setup().get();
    }

    /** The next screen the activity started, which must be of the given class. */
    static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The content of the showing popup that holds the view with this id, once there is one. */
    static View popup(int id) {
        Backend.waitUntil(() -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing() && latest.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static <T> T item(RecyclerView list, int position) {
        return (T) ((BaseQuickAdapter) list.getAdapter()).getData().get(position);
    }

    /** A finger's tap on a row, for lists that hear taps through a touch listener. */
    static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
