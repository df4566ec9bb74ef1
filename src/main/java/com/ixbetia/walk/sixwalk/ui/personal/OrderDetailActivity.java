/*
 * Shows one shop order passed in through the launching intent. start puts the order under the key
 * "data". initData reads it back, builds a header row, one row per ordered item and a footer row
 * for the recycler adapter, and fills the address, price and date labels. initData relies on the
 * adapter and list wiring done in initView. The presenter view callbacks and reload are empty, so
 * nothing here loads orders from the presenter.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.bean.OrderEntityBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.OrderItemAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.OrderContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.OrderPresenter;
import com.ixbetia.walk.sixwalk.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderPresenter> implements OrderContract.OrderView {
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_express_price)
    TextView mExpressPrice;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoney;
    @BindView(R.id.tv_order_number)
    TextView mOrderNumber;
    @BindView(R.id.tv_pay_time)
    TextView mPayTime;
    @BindView(R.id.tv_express_time)
    TextView mExpressTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private OrderItemAdapter adapter;
    /**
     * Row list shared with the adapter; initData clears and refills it, so each load replaces
     * rather than appends rows.
     */
    private List<OrderEntityBean> entities = new ArrayList<>();
    private OrderBean.ShopOrderList shopOrder;

    /**
     * The caller's entity must carry a ShopOrderList; a null order is still put as the extra and
     * the activity is launched, but the log line then throws.
     */
    public static void start(Context context, OrderEntityBean orderEntityBean) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        OrderBean.ShopOrderList shopOrder = orderEntityBean.getShopOrderList();
        starter.putExtra("data", shopOrder);
        context.startActivity(starter);
        Log.i("Night", "---data---" + shopOrder.toString());
    }

    @Override
    public void initView(View mContentView, Bundle savedInstanceState) {
        mTitle.setText(R.string.order_detail);
        adapter = new OrderItemAdapter(this, entities);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        adapter.openLoadAnimation(1);

    }

    @Override
    public void showOrders(OrderBean orderBean) {

    }

    @Override
    public void showMoreOrders(OrderBean orderBean) {

    }

    @Override
    public void showReceiptConfirmed(OrderBean orderBean) {

    }

    @Override
    public void showOrderDeleted(OrderBean orderBean) {

    }

    @Override
    public void showAlipayKey(OrderBean orderBean) {

    }

    @Override
    public void showPaymentReported(OrderBean orderBean) {

    }


    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    public void initData() {
        // Without extras nothing is shown; with extras but no order under "data" the loading state
        // stays up.
        if (getIntent().getExtras() == null) {
            return;
        }
        shopOrder = (OrderBean.ShopOrderList) getIntent().getSerializableExtra("data");
        if (shopOrder == null) {
            showLoading();
            return;
        }

        entities.clear();
        OrderEntityBean headerEntity = new OrderEntityBean(shopOrder);
        // Row type 0 marks the header; items use 1 and the footer 2, each built from the same
        // order.
        headerEntity.setOrderEntityType(0);
        entities.add(headerEntity);
        // A null shipping text throws as well, before the list reaches the adapter.
        Double expressPrice = Double.parseDouble(shopOrder.getShippingCosts());
        Double totalMoney = expressPrice;
        for (int i = 0; i < shopOrder.getIxbetiaShopOrderDetails().size(); i++) {
            OrderEntityBean productEntity = new OrderEntityBean(shopOrder.getIxbetiaShopOrderDetails().get(i));
            productEntity.setOrderEntityType(1);
            productEntity.setShopOrderList(shopOrder);
            entities.add(productEntity);
            // Shipping is charged once per order and parsed from text above, so a non-numeric value
            // throws. For example, shipping "5" with price 20 and amount 2 gives 20 * 2 + 5 = 45.
            totalMoney += shopOrder.getIxbetiaShopOrderDetails().get(i).getGoodsPrice() * shopOrder.getIxbetiaShopOrderDetails().get(i).getGoodsAmount();

        }
        OrderEntityBean footerEntity = new OrderEntityBean(shopOrder);
        footerEntity.setOrderEntityType(2);
        entities.add(footerEntity);
        // The adapter receives the same list object it was built with.
        adapter.setNewData(entities);
        showContent();
        mExpressPrice.setText("¥" + expressPrice);
        // Rounds to cents: a total of 45.678 becomes 4567.8, rounds to 4568, then shows as ¥45.68;
        // whole values show one decimal, as ¥45.0.
        mTotalMoney.setText("¥" + Math.round(totalMoney * 100) / 100.0);
        // The order number and pay time are filled only when the number is non-empty; otherwise
        // both labels keep their layout text.
        if (!TextUtils.isEmpty(shopOrder.getOrderNumber())) {
            mOrderNumber.setText("" + shopOrder.getOrderNumber());
            mPayTime.setText(DateUtils.formatDate(DateUtils.convertDate(shopOrder.getPaymentDate(), "yyyy.MM.dd HH:mm"), "yyyy.MM.dd HH:mm"));
        }
        // Ship time is shown only for values above 100, so 0 and any value up to 100 leave the
        // label unchanged.
        if (shopOrder.getOutGoodsDate() != 0L && shopOrder.getOutGoodsDate() > 100) {
            mExpressTime.setText(DateUtils.formatDate(DateUtils.convertDate(shopOrder.getOutGoodsDate(), "yyyy.MM.dd HH:mm"), "yyyy.MM.dd HH:mm"));
        }
        mName.setText(shopOrder.getConsignee());
        mPhone.setText(shopOrder.getPhone());
        mAddress.setText(shopOrder.getShippingAddress());
    }

    @Override
    public void reload() {

    }

    /**
     * Only the back icon is bound to this handler; it closes the screen.
     */
    @OnClick(R.id.image_back_user)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
