package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.adapter.DyDetailAdapter2;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.DyDetailContract;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.DyDetailPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged feed list that supports pull-to-refresh. Every load goes through
 * DyDetailPresenter.loadDyDetail with the signed-in user's id, or null, and an item offset.
 * onResume and pull-to-refresh start from offset 0, while load-more starts from the number of
 * items already shown. The presenter reports back through showDetail, which replaces the list, or
 * showDetailMore, which appends to it, and each non-empty page advances mOffset by its size. mUser
 * is refreshed only in onResume, and every later request reads it.
 */
public class DynamicFragment2 extends BaseFragment<DyDetailPresenter> implements DyDetailContract.DyDetailViewContract {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.image_back_user)
    ImageView mBack;

    private DyDetailAdapter2 mAdapter;
    /**
     * This is the backing list handed to the adapter; showDetail clears and refills this same list
     * object.
     */
    private List<DyDetailBean.InformationList> mInformationList;
    private LoginBean.AverageUser mUser;
    private int mPage = 1;
    /**
     * Number of items fetched so far; it is sent as the start position of the next request.
     */
    private int mOffset = 0;
    private boolean mLoading = false;
    private int mCounter = 0;
    private boolean mIsRefreshing = false;

    /**
     * Gives the fragment an empty arguments bundle, so no state is passed in.
     */
    public static DynamicFragment2 newInstance() {
        Bundle bundle = new Bundle();
        DynamicFragment2 fragment2 = new DynamicFragment2();
        fragment2.setArguments(bundle);
        return fragment2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_fragment2;
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        mTitle.setText("动态");
        mBack.setVisibility(View.GONE);

        // Stops a sideways swipe from starting the pull gesture.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mIsRefreshing = true;
                // A refresh restarts from the first item, so showDetail counts the returned page
                // from zero.
                mOffset = 0;
                if (presenter != null) {
                    if (mUser != null){
                        presenter.loadDyDetail("59","10",String.valueOf(mUser.getId()),String.valueOf(mOffset),null);
                    }else{
                        presenter.loadDyDetail("59","10",null,String.valueOf(mOffset),null);
                    }

                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });


        // The list is created before the adapter, so the adapter and showDetail share one list.
        mInformationList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DyDetailAdapter2(getActivity(), mInformationList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.openLoadAnimation(1);
        // Load-more goes through loadMore, which decides whether another page is fetched.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset is reset before the request so that showDetail counts the first page from
        // zero.
        mOffset = 0;
        // The user is read on each resume, so a login made on another screen reaches every later
        // load. A signed-in user's id goes into each request; otherwise null is sent in that slot.
        mUser = UserPreferences.getInstance().getUser();
        if (presenter != null) {
            if (mUser != null){
                presenter.loadDyDetail("59","10",String.valueOf(mUser.getId()),String.valueOf(mOffset),null);
            }else{
                presenter.loadDyDetail("59","10",null,String.valueOf(mOffset),null);
            }
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showDetail(DyDetailBean detailBean) {
        mLoading = false;
        mPtrFrameLayout.refreshComplete();
        // A page with no list keeps the loading state and leaves the offset and data unchanged;
        // refreshComplete above still stops the pull header.
        if (null == detailBean.getInformationList()) {
            showLoading();
        } else {
            // Example: after a reset to 0, a first page of 10 items sets mOffset to 10.
            mOffset = mOffset+detailBean.getInformationList().size();
            DyDetailBean.InformationList mInformationList2 = new DyDetailBean.InformationList(1);
            mInformationList2.setHead(true);
            // Clearing and refilling the same list keeps the adapter bound to the field's list.
            mInformationList.clear();
            mInformationList.addAll(detailBean.getInformationList());
            mAdapter.setNewData(mInformationList);
            showContent();
        }
    }

    @Override
    public void showDetailMore(DyDetailBean detailBean) {
        // The refresh header and the load-more footer are both finished first, so neither keeps
        // spinning whatever the page holds.
        mPtrFrameLayout.refreshComplete();
        mAdapter.loadMoreComplete();
        // A null or empty page ends load-more and returns, leaving the offset and the data
        // unchanged.
        if (detailBean.getInformationList() == null || detailBean.getInformationList().size() == 0){
            mAdapter.loadMoreEnd();
            return;
        }
        mOffset = mOffset+detailBean.getInformationList().size();
        // A short page ends loading. Example: with 10 items shown and 7 returned, mOffset becomes
        // 17 and the footer moves to its end state, while the 7 items are still appended.
        if (detailBean.getInformationList().size() < 10) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.addData(detailBean.getInformationList());
    }


    private void loadMore() {
        // Fewer than 10 items means the first page was already short, so no further page is
        // requested and load-more is turned off.
        if(mAdapter.getData().size() < 10) {
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.loadMoreEnd();
        }else{
            if (presenter != null) {
                // The offset comes from the adapter's item count rather than mOffset, so it
                // matches what is on screen. With 20 items shown, the request starts at 20.
                mOffset = mAdapter.getData().size();
                if (mUser != null){
                    presenter.loadDyDetail("59","10",String.valueOf(mUser.getId()),String.valueOf(mOffset),null);
                }else{
                    presenter.loadDyDetail("59","10",null,String.valueOf(mOffset),null);
                }
                // Shows the footer's loading state while the request runs; without a presenter, no
                // request is made and this step is skipped.
                mAdapter.notifyLoadMoreToLoading();
            }
        }
    }
}
