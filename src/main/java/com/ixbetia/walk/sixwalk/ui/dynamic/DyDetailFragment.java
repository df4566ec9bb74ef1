/*
 * Shows a pull-to-refresh, paged list of information items for one category passed in the
 * fragment's arguments. initView wires the refresh handler and an adapter over an empty list.
 * initData then reads the category and asks the presenter for a page of "10" starting at
 * loadedCount. The presenter answers through showDetail, which replaces the list, or
 * showDetailMore, which appends to it. loadedCount is shared by both callbacks and by initData as
 * a running item total.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.adapter.DyDetailAdapter;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.DyDetailContract;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.DyDetailPresenter;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情Fragment
 */
public class DyDetailFragment extends BaseFragment<DyDetailPresenter> implements
        DyDetailContract.DyDetailViewContract {

    /**
     * Package-private so DyDetailFragment_ViewBinding can assign these fields directly after the
     * layout is inflated.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;

    /**
     * Starts empty and is handed to the adapter. Later pages reach the adapter through setNewData
     * and addData, not through this field.
     */
    private List<DyDetailBean.InformationList> informationList;
    private DyDetailAdapter adapter;
    private CourseCategoryData.CategoryList category;

    /**
     * Total items received across both callbacks. For example, a first page of 10 and a more-page
     * of 10 leave it at 20.
     */
    private int loadedCount = 0;

    /**
     * The category is stored under "category" in the arguments, so it comes back in initData even
     * when the fragment is recreated.
     */
    public static DyDetailFragment newInstance(CourseCategoryData.CategoryList category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        DyDetailFragment fragment = new DyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Stops sideways swipes from starting a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // category is set only in initData, so a pull before then sends no request.
                if (presenter != null && category != null) {
                    // A refresh always asks for the first page: page size "10", offset 0.
                    presenter.loadDyDetail(String.valueOf(category.getId()), "10", null,
                            String.valueOf(0), null);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when mRecyclerView cannot scroll further up, that is,
                // when it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });

        //初始化list并设置adapter
        informationList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DyDetailAdapter(getActivity(), R.layout.adapter_dy_detail_item,
                informationList);
        mRecyclerView.setAdapter(adapter);

        //设置自定义加载更多View
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        //设置Item加载动画
        adapter.openLoadAnimation(1);


    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showDetail(DyDetailBean bean) {
        // Closes the refresh header before the data is checked, so it closes even when the list is
        // null.
        mPtrFrameLayout.refreshComplete();
        // A null list leaves the loading state showing. Otherwise the adapter's data is replaced
        // and the content shown.
        if (bean.getInformationList() == null) {
            showLoading();
        } else {
            loadedCount += bean.getInformationList().size();
            adapter.setNewData(bean.getInformationList());
            showContent();
        }
    }

    @Override
    public void showDetailMore(DyDetailBean bean) {
        mPtrFrameLayout.refreshComplete();
        // Ends the load-more footer state before the data is checked.
        adapter.loadMoreComplete();
        Log.i("Night", "---lists--" + (bean.getInformationList() == null ? 0 : bean.getInformationList().size()));
        // A null or empty page changes neither loadedCount nor the adapter.
        if (bean.getInformationList() != null && bean.getInformationList().size() != 0) {
            loadedCount += bean.getInformationList().size();
            adapter.addData(bean.getInformationList());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dy_detail;
    }

    @Override
    public void initData() {
        // Assumes the fragment was built by newInstance; without arguments, getArguments() is null
        // and this line throws.
        category = (CourseCategoryData.CategoryList) getArguments().getSerializable("category");
        Log.i("Night", "----mCategoryList.getId():" + (category != null ? category.getId() : null));
        if (presenter != null && category != null) {
            // Offset is loadedCount, which is 0 on first load.
            presenter.loadDyDetail(String.valueOf(category.getId()), "10", null,
                    String.valueOf(loadedCount), null);
        }
    }


}
