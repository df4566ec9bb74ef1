/*
 * Shows the market screen: a tab strip over a pager with one page per goods category, plus cart
 * and search buttons. initView wires a pager adapter with no categories yet to the tabs. initData
 * asks the presenter for categories, and showCategories passes the list from a successful reply to
 * the adapter. Clicks on the cart button and search area go to onViewClicked.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.market.adapter.CategoryPagerAdapter;
import com.ixbetia.walk.sixwalk.ui.market.contract.CourseCategoryContract;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment<CoursePresenter> implements CourseCategoryContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.fab_cart)
    FloatingActionButton mCart;

    private CategoryPagerAdapter pagerAdapter;


    public static MarketFragment newInstance() {
        Bundle args = new Bundle();
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), getContext());
        mViewpager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(1);
        // Selects the first page without the scroll animation.
        mViewpager.setCurrentItem(0,false);
        // Passing true makes the tabs rebuild whenever the pager adapter reports a data change, so
        // the tabs follow the categories set later.
        mTabLayout.setupWithViewPager(mViewpager, true);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public void initData() {
        if (presenter != null) {
            presenter.loadCourseCategories("4", null, null);
        }
    }


    @Override
    public void showCategories(CourseCategoryData data) {
        // A null reply or a code other than "2000" leaves the tabs unchanged.
        if (data != null && "2000".equals(data.getCode())) {
            List<CourseCategoryData.CategoryList> categories = new ArrayList<>();
            // The adapter receives a new list rather than the reply's own list.
            categories.addAll(data.getCategoryList());
            pagerAdapter.setCategories(categories);
        }
    }

    @OnClick({R.id.fab_cart,R.id.cl_search})
    public void onViewClicked(View view) {
        // Ids other than the two handled are ignored.
        switch (view.getId()) {
            case R.id.fab_cart:
                ShoppingCartActivity.start(getContext());
                break;
            case R.id.cl_search:
                GoodSearchActivity.start(getActivity());
                break;
        }
    }
}
