/*
 * Hosts the user's collections as tabs: a ViewPager fed by CollectionPagerAdapter and a TabLayout
 * linked to it, plus a back button that closes the screen. The activity implements the collection
 * view contract, but its callbacks are empty and initInjector injects nothing, so it sends no
 * requests itself. Any loading happens in the fragments the pager adapter supplies.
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
import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.CollectionPagerAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.CollectionContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.CollectionPresenter;

public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionContract.CollectionView {

    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private CollectionPagerAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView(View contentView, Bundle savedInstanceState) {

        mTitle.setText("我的收藏");
        mAdapter = new CollectionPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // created.
        mViewpager.setOffscreenPageLimit(0);
        mViewpager.setCurrentItem(0, false);
        // The tabs take their titles from the adapter, and with the second argument true they are
        // rebuilt when the adapter's data changes.
        mTabLayout.setupWithViewPager(mViewpager, true);

    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void showCollectionList(CollectionBean bean) {

    }

    @Override
    public void showMoreCollections(CollectionBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @OnClick(R.id.image_back_user)
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
