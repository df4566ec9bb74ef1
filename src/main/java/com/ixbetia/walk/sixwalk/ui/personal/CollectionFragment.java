/*
 * Shows one tab of the user's collections, chosen by the "status" argument, as a list with
 * pull-to-refresh and load-more. onResume and pull-to-refresh both request from offset 0 with the
 * fixed "10". loadMore requests from the current item count. Full results arrive in
 * showCollectionList, which replaces the adapter data, and next-page results arrive in
 * showMoreCollections, which appends them. The user is read once in initView, and its id goes into
 * every request.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.CollectionItemAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.CollectionContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.CollectionPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment<CollectionPresenter> implements CollectionContract.CollectionView {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    private CollectionItemAdapter mAdapter;
    /**
     * Read from the "status" argument and left at 0 when there are no arguments. Values 0 and 1
     * pick a two-column grid, and 2 picks a single column.
     */
    private int mStatus;
    private LoginBean.AverageUser mUser;

    /**
     * The initial list handed to the adapter; setNewData and addData change the adapter's data
     * after that.
     */
    private List<CollectionBean.MyCollectlist> mCollectionList = new ArrayList<>();

    /**
     * Counts the items loaded so far; it is reset to 0 on resume and on refresh.
     */
    private int mOffset = 0;

    public static CollectionFragment newInstance(int status) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadMore() {
        // Fewer than 10 items means the first result was short, so no request is sent. For
        // example, 7 items ends load-more at once.
        if (mAdapter.getData().size() < 10) {
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.loadMoreEnd();
        } else {
            if (presenter != null) {
                // The next request starts after the items already shown. For example, with 20
                // items loaded it asks from offset 20.
                mOffset = mAdapter.getData().size();
                presenter.loadCollections(String.valueOf(mUser.getId()), mStatus, "10", mOffset);
                mAdapter.notifyLoadMoreToLoading();
            }
        }
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("status");
        }
        mUser = UserPreferences.getInstance().getUser();
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mRecyclerView, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mOffset = 0;
                if (presenter != null) {
                    presenter.loadCollections(String.valueOf(mUser.getId()), mStatus, "10", mOffset);
                }
            }
        });
        // Built after mStatus is read, because the layout manager below depends on it.
        mAdapter = new CollectionItemAdapter(mCollectionList, getContext());
        if (mStatus == 0 || mStatus == 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        } else if (mStatus == 2) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new LoadMoreView());
        mAdapter.openLoadAnimation(1);
        // loadMore fires when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showCollectionList(CollectionBean bean) {
        mPtrFrameLayout.refreshComplete();
        // Any code other than "2000" switches to the loading state and leaves the current data in
        // place.
        if (!"2000".equals(bean.getCode())) {
            showLoading();
        } else {
            // The offset becomes the size of the fresh list, so 10 items give a next offset of 10.
            mOffset = bean.getMyCollectlist().size();
            mAdapter.setNewData(bean.getMyCollectlist());
            showContent();
        }
        mPtrFrameLayout.refreshComplete();
    }

    /**
     * Next-page result, appended to the list. A page shorter than 10 (for example 7) ends
     * load-more. An empty page also ends load-more.
     */
    @Override
    public void showMoreCollections(CollectionBean bean) {
        mPtrFrameLayout.refreshComplete();
        // The load-more footer is returned to its idle state before loadMoreEnd may mark the end.
        mAdapter.loadMoreComplete();
        if (bean.getMyCollectlist().size() != 0) {
            mOffset += bean.getMyCollectlist().size();
            if (bean.getMyCollectlist().size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.addData(bean.getMyCollectlist());
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the start, which also reflects changes made on other screens.
        mOffset = 0;
        initData();
        if (presenter != null) {
            presenter.loadCollections(String.valueOf(mUser.getId()), mStatus, "10", 0);
        }
    }
}
