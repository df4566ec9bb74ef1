/*
 * Displays one tab's list of activity entries for the stored user, with pull-to-refresh. initData
 * reads the tab status and user, then asks the presenter for entries; replies arrive through
 * showActivityList or showMoreActivities, which split the entries by end date against the current
 * time and show only the half matching the status. pageIndex grows with each reply and is the
 * offset of every later request, pull-to-refresh included.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ActivityListBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.ActivityListPageAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.ActivityListContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.ActivityListPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ActivityListFragment extends BaseFragment<ActivityListPresenter> implements ActivityListContract.ActivityListView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    private ActivityListPageAdapter adapter;
    /**
     * Offset sent to loadActivities; it grows by the size of each returned list, so after a first
     * reply of 10 entries the next request starts at 10.
     */
    private int pageIndex = 0;
    private String status;
    private LoginBean.AverageUser user;
    private List<ActivityListBean.ActivityEntryList> list = new ArrayList<>();
    private List<ActivityListBean.ActivityEntryList> ongoingList = new ArrayList<>();
    private List<ActivityListBean.ActivityEntryList> endedList = new ArrayList<>();
    private ActivityListBean.ActivityEntryList entry;

    /**
     * The status travels as the "data" argument; initData reads it back with getString, which
     * works because a String was stored.
     */
    public static ActivityListFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", status);
        ActivityListFragment fragment = new ActivityListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "--3--detail: ");
                // Without a user or presenter no request is sent here.
                if (presenter != null && user != null) presenter.loadActivities(String.valueOf(user.getId()), pageIndex, 10);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the list cannot scroll further up, checked on
                // mRecyclerView rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        adapter = new ActivityListPageAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showActivityList(ActivityListBean bean) {
        Log.i("Night", "---loadActivityList-" + bean.toString());
        // The refresh header is closed before either branch so it never stays open after a reply.
        mPtrFrameLayout.refreshComplete();
        if (bean.getActivityEntryList() == null) {
            // A null entry list is treated as no data yet and shows the loading state instead of
            // the list.
            showLoading();
        } else {
            pageIndex += bean.getActivityEntryList().size();
            ongoingList.clear();
            endedList.clear();
            for (int i = 0; i < bean.getActivityEntryList().size(); i++) {
                entry = bean.getActivityEntryList().get(i);
                // An entry ending at or after now counts as ongoing; one that ended a second ago
                // goes to endedList.
                if (bean.getActivityEntryList().get(i).getEndDate() >= System.currentTimeMillis())
                    ongoingList.add(entry);
                else endedList.add(entry);
            }
            if ("进行中".equals(status)) {
                // Rows are replaced with a copy only when the matching half is non-empty;
                // otherwise the adapter keeps whatever it showed before.
                if (ongoingList.size() > 0) adapter.setNewData(new ArrayList<>(ongoingList));
            } else {
                if (endedList.size() > 0) adapter.setNewData(new ArrayList<>(endedList));
            }
            showContent();
        }
    }

    @Override
    public void showMoreActivities(ActivityListBean bean) {
        Log.i("Night", "---loadMoreActivityList-" + bean.toString());
        mPtrFrameLayout.refreshComplete();
        // Here an empty list, not a null one, shows the loading state.
        if (bean.getActivityEntryList().size() == 0) {
            showLoading();
        } else {
            pageIndex += bean.getActivityEntryList().size();
            ongoingList.clear();
            endedList.clear();
            for (int i = 0; i < bean.getActivityEntryList().size(); i++) {
                entry = bean.getActivityEntryList().get(i);
                if (bean.getActivityEntryList().get(i).getEndDate() >= System.currentTimeMillis())
                    ongoingList.add(entry);
                else endedList.add(entry);
            }
            if ("进行中".equals(status)) {
                // Matching entries are appended after the existing rows instead of replacing them.
                if (ongoingList.size() > 0) adapter.addData(ongoingList);
            } else {
                if (endedList.size() > 0) adapter.addData(endedList);
            }
            showContent();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_list;
    }

    @Override
    public void initData() {
        // No request is made without arguments or a stored user, and status then stays null, which
        // the split methods treat like the ended tab.
        if (getArguments() == null) return;
        user = UserPreferences.getInstance().getUser();
        if (user == null) return;
        status = getArguments().getString("data");
        if (presenter != null && user != null) presenter.loadActivities(String.valueOf(user.getId()), pageIndex, 10);
    }
}
