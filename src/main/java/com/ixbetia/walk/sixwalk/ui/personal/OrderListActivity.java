/*
 * Hosts the order list as tabs. initView sets the title, attaches an OrderPagerAdapter to the
 * ViewPager, links the TabLayout to it and then hands the adapter five tab categories with ids 0
 * to 4. The pages themselves come from that adapter. The order view callbacks, reload and initData
 * are empty, so the activity draws no order data itself.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.OrderPagerAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.OrderContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<OrderPresenter> implements OrderContract.OrderView {
    @BindView(R.id.text_title)
    TextView mTitle;
    private OrderPagerAdapter pagerAdapter;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;


    /**
     * Takes no extras; initView always opens the pager on the first page.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OrderListActivity.class);

        context.startActivity(starter);
    }


    @Override
    public void initView(View mContentView, Bundle savedInstanceState) {
        mTitle.setText(R.string.my_order);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(),this);
        mViewpager.setAdapter(pagerAdapter);
        // ViewPager raises a limit below 1 to 1, so neighbouring pages are still created off
        // screen.
        mViewpager.setOffscreenPageLimit(0);
        mViewpager.setCurrentItem(0, false);
        // Passing true makes the tabs follow later data changes reported by the adapter.
        mTabLayout.setupWithViewPager(mViewpager, true);

        List<CourseCategoryData.CategoryList> categories = new ArrayList<>();
        // Each id from 0 to 4 gets one fixed label, and the list holds them in ascending id order.
        for (int i = 0; i < 5; i++) {
            CourseCategoryData.CategoryList category = new CourseCategoryData.CategoryList();
            category.setId(i);
            if (i == 0) {
                category.setTypeName("全部");
            } else if (i == 1) {
                category.setTypeName("待发货");
            } else if (i == 2) {
                category.setTypeName("待付款");
            } else if (i == 3) {
                category.setTypeName("待收货");
            } else if (i == 4) {
                category.setTypeName("退货");
            }
            categories.add(category);
        }
        // Categories arrive after the pager and tabs are linked, so the adapter receives them
        // while already attached.
        pagerAdapter.setCategories(categories);

    }

    @Override
    public void initData() {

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
    public void reload() {

    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Bound only to the back icon, which finishes the activity.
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
