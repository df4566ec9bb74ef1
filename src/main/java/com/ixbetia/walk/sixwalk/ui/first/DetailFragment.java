/*
 * Shows a pull-to-refresh list of activities for one course category, passed in the fragment
 * arguments under "data". initData requests a page of 10 at offset loadedCount, and onRefreshBegin
 * repeats that request with the current offset. The presenter answers through showFirstDetail,
 * which replaces the adapter data, while showSignUp appends a further page. A response holds
 * either recommend entries or activity entries, and activity entries are copied field by field
 * into recommend entries so the adapter handles a single type.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.first.adapter.FirstDetailAdapter;
import com.ixbetia.walk.sixwalk.ui.first.base.FirstDetailContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstDetailPresenter;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseFragment<FirstDetailPresenter> implements FirstDetailContract.FirstDetailView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Backing list for the adapter; showFirstDetail refills it when the response holds activity
     * entries.
     */
    private List<FirstDetailBean.Recommendlist> recommendList;

    /**
     * page starts at 1 and grows by the number of items showSignUp appends, so one full page takes
     * it from 1 to 11. loadedCount starts at 0, grows by each showFirstDetail result, and is the
     * offset sent with the next request.
     */
    private int page = 1;
    private int loadedCount = 0;
    private boolean refreshing = false;

    private FirstDetailAdapter adapter;

    private CourseCategoryData.CategoryList category;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    public void initData() {
        // Without arguments or a presenter no request is made and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        category = (CourseCategoryData.CategoryList) getArguments().getSerializable("data");
        if (presenter==null)return;
        if (category!=null){
            // Sends page size "10" and offset loadedCount, which is 0 on the first call; the first
            // and third arguments are null.
            presenter.loadFirstDetail(null, String.valueOf(category.getId()), null, "10", String.valueOf(loadedCount));
        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh reuses the current offset. After a first response of 10 items it
                // asks for items from offset 10, and showFirstDetail then replaces the list with
                // that result.
                Log.i("Night", "onRefreshBegin: "+loadedCount);
                refreshing = true;
                if (presenter != null ) {
                    presenter.loadFirstDetail(null, String.valueOf(category.getId()), null, "10", String.valueOf(loadedCount));
                }

            }
        });

        // The adapter starts with this empty list.
        recommendList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FirstDetailAdapter(recommendList, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(1);

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        //初始化，自动注入
        appComponent.inject(this);
    }

    @Override
    public void showFirstDetail(FirstDetailBean bean) {
        Log.d("Night","---downPullNum---"+bean);
        mPtrFrameLayout.refreshComplete();
        // Any code other than "2000" leaves the loading view up and changes no data.
        if (!"2000".equals(bean.getCode())){
            showLoading();
        }else{
            // Recommend entries are shown as they are; otherwise activity entries are converted.
            // Either way loadedCount grows by the response size, from 0 to 10 after a full first
            // page.
            if (bean.getRecommendlist() != null) {
                loadedCount += bean.getRecommendlist().size();
                adapter.setNewData(bean.getRecommendlist());
            } else if (bean.getIxbetiaActivityList().size()>0) {
                loadedCount += bean.getIxbetiaActivityList().size();
                // Clearing first makes a refresh replace the earlier entries instead of adding to
                // them. Ten display fields are copied into each new entry.
                recommendList.clear();
                for (int i = 0; i < bean.getIxbetiaActivityList().size(); i++) {
                    FirstDetailBean.Recommendlist entity=new FirstDetailBean.Recommendlist();
                    FirstDetailBean.IxbetiaActivityList ixbetiaActivity=bean.getIxbetiaActivityList().get(i);
                    entity.setTitle(ixbetiaActivity.getTitle());
                    entity.setStartDate(ixbetiaActivity.getStartDate());
                    entity.setImage(ixbetiaActivity.getImage());
                    entity.setEntryFee(ixbetiaActivity.getEntryFee());
                    entity.setEntryCount(ixbetiaActivity.getEntryCount());
                    entity.setActivityLabel(ixbetiaActivity.getActivityLabel());
                    entity.setContent(ixbetiaActivity.getContent());
                    entity.setDetailedAddress(ixbetiaActivity.getDetailedAddress());
                    entity.setBrowseCount(ixbetiaActivity.getBrowseCount());
                    entity.setEndDate(ixbetiaActivity.getEndDate());
                    recommendList.add(entity);
                }
                adapter.setNewData(recommendList);
            }

            showContent();
        }
    }

    List<FirstDetailBean.Recommendlist> loadMoreList=new ArrayList<>();
    @Override
    public void showSignUp(FirstDetailBean bean) {
        // Both indicators are stopped before the response is checked, so the header and footer
        // stop spinning even when nothing is added.
        mPtrFrameLayout.refreshComplete();
        adapter.loadMoreComplete();
        // An empty list of either kind means there is nothing more to load; nothing is added and
        // page stays as it is.
        if (bean.getIxbetiaActivityList() != null && bean.getIxbetiaActivityList().size() == 0) {
            // 没有更多数据
        } else if (bean.getRecommendlist() != null && bean.getRecommendlist().size() == 0) {
            // 没有更多数据
        } else {
            // A non-empty page is appended with addData, and page grows by its count.
            if (bean.getRecommendlist() != null) {
                page += bean.getRecommendlist().size();
                adapter.addData(bean.getRecommendlist());
            } else if (bean.getIxbetiaActivityList() != null) {
                page += bean.getIxbetiaActivityList().size();
                // loadMoreList is reused between calls, so it is cleared before this page's
                // converted entries are added.
                loadMoreList.clear();
                for (int i = 0; i < bean.getIxbetiaActivityList().size(); i++) {
                    FirstDetailBean.Recommendlist entity=new FirstDetailBean.Recommendlist();
                    FirstDetailBean.IxbetiaActivityList ixbetiaActivity=bean.getIxbetiaActivityList().get(i);
                    entity.setTitle(ixbetiaActivity.getTitle());
                    entity.setStartDate(ixbetiaActivity.getStartDate());
                    entity.setImage(ixbetiaActivity.getImage());
                    entity.setEntryFee(ixbetiaActivity.getEntryFee());
                    entity.setEntryCount(ixbetiaActivity.getEntryCount());
                    entity.setActivityLabel(ixbetiaActivity.getActivityLabel());
                    entity.setContent(ixbetiaActivity.getContent());
                    entity.setDetailedAddress(ixbetiaActivity.getDetailedAddress());
                    entity.setBrowseCount(ixbetiaActivity.getBrowseCount());
                    entity.setEndDate(ixbetiaActivity.getEndDate());
                    loadMoreList.add(entity);
                }
                adapter.addData(loadMoreList);
            }
            Log.i("Night", "loadMoreData: "+page);
        }
    }

}
