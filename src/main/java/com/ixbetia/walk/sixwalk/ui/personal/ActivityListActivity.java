/*
 * Shows a titled screen with a tab strip over a swipeable pager whose pages come from
 * ActivityListPagerAdapter, and closes when the back image is tapped. initView builds the adapter,
 * attaches it to the pager, links the tabs to the pager and only then hands the adapter its two
 * tab titles.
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
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.ActivityListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityListActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private ActivityListPagerAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitle.setText(R.string.my_order);
        adapter = new ActivityListPagerAdapter(getSupportFragmentManager(), this);
        mViewpager.setAdapter(adapter);
        // ViewPager raises an offscreen limit below 1 to 1, so one neighbouring page is still kept
        // alive.
        mViewpager.setOffscreenPageLimit(0);
        mViewpager.setCurrentItem(0, false);
        mTabLayout.setupWithViewPager(mViewpager, true);

        // The titles are given in tab order; the first literal is the same string
        // ActivityListFragment compares its status against when choosing which entries to show.
        List<String> titles = new ArrayList<>();
        titles.add("进行中");
        titles.add("已结束");
        adapter.setTitles(titles);
    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @OnClick({R.id.image_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
