/*
 * Drives the address screens against a stub server. Each test logs a user in, seeds addresses by
 * posting to returnAddress/editReturnAddress, opens the address manager from the personal tab and
 * taps rows and buttons. It then checks both the row text on screen and the addresses the server
 * stored, read back through saved(). Lists fill only after the server answers, so every check of a
 * list first waits through Backend.waitUntil.
 */
package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.MainTabsTest;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.addressPicker.CityPickerDialog;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressAddActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

/**
 * My addresses (the default set, one deleted, one picked for an order), an
 * address added with the province/city/county picker or edited, and the empty fields refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {
    /**
     * Set in setUp for every test; address() and saved() both use its id, so the seeded data and
     * the checks concern the same user.
     */
    private StubState.User user;

    @After
    public void tearDown() {
        Personal.closeAll();
    }

    @Before
    public void setUp() {
        user = Personal.login();
    }

    /** An address the user saved before. */
    private void address(String receiver, String preferred) {
        // Phone, area and street are fixed, so only the receiver and the default flag tell seeded
        // addresses apart; preferred "1" shows as 默认地址 and "0" as 设为默认. Each call adds an address:
        // two calls give two rows.
        Personal.post("returnAddress/editReturnAddress", "userId", String.valueOf(user.getId()), "receiver", receiver,
                "phone", "13900002222", "shippingAddress", "上海市-上海市-黄浦区", "ifPreferred", preferred,
                "shippingAddressDetails", "南京东路1号");
    }

    private List<StubState.Address> saved() {
        // Reads the stub server's state directly rather than the app's screen, so assertions see
        // what was actually stored.
        return Backend.server().state().addresses(user.getId());
    }

    private static RecyclerView list(AddressManagerActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Returns only once the recycler has laid out exactly the expected number of rows, since
        // they arrive after the server's answer.
        Backend.waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(View row, int id) {
        // The view with this id must be a TextView in the row, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void defaultIsSetAndAnAddressDeleted() {
        address("李四", "1");
        address("王五", "0");
        RecyclerView list = list(Personal.open("收货地址", AddressManagerActivity.class), 2);
        assertEquals("默认地址", text(Personal.item(list, R.id.tv_name, "李四"), R.id.tv_default));
        assertEquals("设为默认", text(Personal.item(list, R.id.tv_name, "王五"), R.id.tv_default));

        // The default moves through the server, so the test waits for 王五's label to change instead
        // of asserting right away.
        Personal.item(list, R.id.tv_name, "王五").findViewById(R.id.iv_default).performClick();
        Backend.waitUntil(() -> "默认地址".equals(text(Personal.item(list, R.id.tv_name, "王五"), R.id.tv_default)));
        // Only one default exists at a time: the former default falls back to 设为默认.
        assertEquals("设为默认", text(Personal.item(list, R.id.tv_name, "李四"), R.id.tv_default));

        // 李四 is no longer the default here, so the one address left must be the default, as the
        // last assertion checks.
        Personal.item(list, R.id.tv_name, "李四").findViewById(R.id.tv_delete).performClick();
        Backend.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(1, saved().size());
        assertEquals("王五", saved().get(0).getReceiver());
        assertTrue(saved().get(0).isDefault());
    }

    @Test
    public void addressIsAddedWithThePicker() {
        AddressManagerActivity screen = Personal.open("收货地址", AddressManagerActivity.class);
        screen.findViewById(R.id.cl_add_address).performClick();
        AddressAddActivity add = Personal.started(screen, AddressAddActivity.class);
        // The add screen must open without its loading text.
        assertFalse(MainTabsTest.shows(add.getWindow().getDecorView(), "加载中"));
        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_number)).setText("13900003333");
        add.findViewById(R.id.cl_area).performClick();
        // The picker dialog appears asynchronously, so the test waits for it to be the latest
        // dialog.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without scrolling takes the picker's first entries, which the next line
        // expects to be 北京市-北京市-东城区.
        picker.findViewById(R.id.tv_picker_confirm).performClick();
        assertEquals("北京市-北京市-东城区", text(add.getWindow().getDecorView(), R.id.tv_area_info));
        ((EditText) add.findViewById(R.id.et_detail)).setText("景山前街4号");
        // Toggling this switch is what makes isDefault true on the stored address.
        add.findViewById(R.id.s_default).performClick();
        add.findViewById(R.id.tv_right).performClick();

        // The screen finishes only after the save succeeds, so finishing marks the end of the
        // request.
        Backend.waitUntil(add::isFinishing);
        assertEquals("地址已添加", ShadowToast.getTextOfLatestToast());
        // The user had no addresses before, so the first stored one is the new one.
        StubState.Address saved = saved().get(0);
        assertEquals("赵六", saved.getReceiver());
        assertEquals("北京市-北京市-东城区", saved.getShippingAddress());
        assertEquals("景山前街4号", saved.getShippingAddressDetails());
        assertTrue(saved.isDefault());
    }

    @Test
    public void emptyFieldsAreRefused() {
        AddressManagerActivity screen = Personal.open("收货地址", AddressManagerActivity.class);
        screen.findViewById(R.id.cl_add_address).performClick();
        AddressAddActivity add = Personal.started(screen, AddressAddActivity.class);
        // With every field empty, the name is checked first.
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // The button takes its next tap once the main thread has handled this one.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_number)).setText("13900003333");
        // Name and phone are filled but no area is picked, so the area message comes before any
        // complaint about the empty street.
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // A refused form keeps the screen open and sends nothing to the server.
        assertFalse(add.isFinishing());
        assertTrue(saved().isEmpty());
    }

    @Test
    public void addressIsEdited() {
        address("李四", "1");
        AddressManagerActivity screen = Personal.open("收货地址", AddressManagerActivity.class);
        // Editing the only row opens the same add screen, prefilled with the saved street.
        list(screen, 1).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        AddressAddActivity edit = Personal.started(screen, AddressAddActivity.class);
        EditText detail = edit.findViewById(R.id.et_detail);
        assertEquals("南京东路1号", detail.getText().toString());
        detail.setText("南京东路2号");
        edit.findViewById(R.id.tv_right).performClick();
        Backend.waitUntil(edit::isFinishing);
        assertEquals("南京东路2号", saved().get(0).getShippingAddressDetails());
        // Still a single address: the edit replaced the stored one instead of adding another.
        assertEquals(1, saved().size());
    }

    @Test
    public void pickedAddressGoesToTheOrder() {
        address("李四", "1");
        address("王五", "0");
        // A goods bean built by hand, standing for the item bought from its page.
        GoodsBean.IxbetiaGoodslist goods = new GoodsBean.IxbetiaGoodslist();
        goods.setId(103);
        goods.setShopName("论语（注音版）");
        goods.setShopImage(Backend.server().url() + "img/goods-103.png");
        goods.setCommodityPrice("36");
        goods.setFreight(6);
        // Bought now from the goods' page (the personal tab's screen stands in for it).
        MainActivity main = Personal.personalTab().get();
        ApplyOrderActivity.startWithGoods(main, goods, null);
        ApplyOrderActivity apply = Personal.started(main, ApplyOrderActivity.class);
        apply.findViewById(R.id.cl_address).performClick();
        // Tapping the address area starts the manager for a result; the captured intent is what
        // puts the manager in picking mode.
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        AddressManagerActivity manager = Personal.build(AddressManagerActivity.class, pick.intent).get();
        // In picking mode, tapping a row chooses it and finishes the manager instead of opening an
        // editor.
        Personal.item(list(manager, 2), R.id.tv_name, "王五").findViewById(R.id.cl_address).performClick();
        assertTrue(manager.isFinishing());
        // Robolectric does not pass results between activities on its own, so the manager's result
        // code and intent are handed back to the order screen here.
        shadowOf(apply).receiveResult(pick.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals("王五", ((TextView) apply.findViewById(R.id.tv_name)).getText().toString());
    }
}
