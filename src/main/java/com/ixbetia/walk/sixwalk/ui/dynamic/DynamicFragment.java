/*
 * Shows course categories as swipeable tabs. After injection, initData asks the
 * CourseCategoryPresenter for categories. The presenter answers through showCourseCategories,
 * which builds a pager adapter from the category list and links the tab strip to the pager.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.adapter.CategoryPagerAdapter;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.CourseCategoryContract;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.CourseCategoryPresenter;

import java.util.List;

public class DynamicFragment extends BaseFragment<CourseCategoryPresenter> implements CourseCategoryContract.CourseCategoryViewContract {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private CategoryPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        if (presenter != null) {
            // This is skipped when injection left no presenter, so no categories are requested.
            presenter.loadCourseCategories("1","","");
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showCourseCategories(CourseCategoryData data) {
        List<CourseCategoryData.CategoryList> categoryList = data.getCategoryList();
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity. Data and its category list are read without a null check.
        mAdapter = new CategoryPagerAdapter(getChildFragmentManager(),categoryList);
        mViewpager.setAdapter(mAdapter);
        // Keeps one page on each side of the visible page alive; setCurrentItem then jumps to the
        // first tab without animation.
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.setCurrentItem(0,false);
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
        // MODE_FIXED gives every tab equal width without scrolling; passing true makes the tabs
        // rebuild when the adapter's data changes.
        mTablayout.setupWithViewPager(mViewpager,true);
    }

}
