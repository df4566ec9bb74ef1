/*
 * Shows one category's activities as a pull-to-refresh list that pages ten rows at a time. Filters
 * arrive as ExtendManagerEvent posts on the default EventBus. The category comes in through the
 * fragment arguments, and initData asks the presenter for the first unfiltered page. Later queries
 * go through loadFiltered with the filters merged into filterEvent. Results come back through the
 * ExtendView callbacks: showExtendTags replaces the rows and ends a refresh, while
 * showExtendStatus appends a page and sets the load-more footer state.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.ExtendManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.first.base.ExtendContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description:按照类别查找活动列表
 */

public class ExtendDetailFragment extends BaseFragment<ExtendPresenter> implements ExtendContract.ExtendView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Counts pages that showExtendStatus appended and is reset to 0 on refresh; request offsets
     * come from the adapter's row count instead.
     */
    private int page = 0;
    private ExtendDetailAdapter adapter;
    /**
     * The list the adapter was built on; showExtendTags clears and refills it, and loadMore checks
     * its size to decide whether a further page can exist.
     */
    private List<ExtendBean.IxbetiaActivityList> activities;
    /**
     * Stays null when the fragment has no arguments, and then initData and pull-to-refresh send no
     * request.
     */
    private ExtendBean.LiuyixinCategorylist category;
    /**
     * Starts with the constructor's null and zero values; every filtered request reads area, time,
     * ages and order from it.
     */
    private ExtendManagerEvent filterEvent = new ExtendManagerEvent(null, 0, null, 0);
    private int offset = 0;

    /**
     * Puts the category under the "data" key, which initView reads back, so both places must use
     * the same key.
     */
    public static ExtendDetailFragment newInstance(ExtendBean.LiuyixinCategorylist bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        ExtendDetailFragment fragment = new ExtendDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extend_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Subscribes selectExtendEvent to filter events on the default bus; onDestroyView
        // unregisters, so each view creation registers once.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            category = (ExtendBean.LiuyixinCategorylist) getArguments().getSerializable("data");
        }

        // Horizontal swipes pass through instead of starting a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the RecyclerView cannot scroll further up, so a
                // pull in the middle of the list just scrolls.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: " + page);
                refreshing = true;
                // This callback runs only after initView has returned, so activities and adapter,
                // assigned below, are set by then; clearing first keeps the new page from mixing
                // with old rows.
                activities.clear();
                adapter.notifyDataSetChanged();
                offset = page = 0;
                if (presenter != null && category != null) {
                    loadFiltered(0);
                }
            }
        });
        activities = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExtendDetailAdapter(activities, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
        // Each load-more trigger on mRecyclerView calls loadMore, which decides whether a further
        // page is requested.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    private boolean refreshing;

    private void loadMore() {
        // Fewer than 10 rows means the first page was already short, so there is nothing more to
        // fetch and the footer goes to its end state.
        if (activities.size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreEnd();
        } else if (presenter != null) {
            // The offset is the number of rows already in the adapter. For example, after two full
            // pages it is 20 and the next 10 are requested. Every filter chosen so far carries over.
            loadFiltered(adapter.getData().size());
            // The footer shows loading while the request is out; showExtendStatus later sets it to
            // complete, end or failed.
            adapter.notifyLoadMoreToLoading();
        }
    }

    /**
     * Merges each event into filterEvent (ExtendManagerEvent.merge), as Family2Activity does.
     * loadMore reuses the merged filters. Each event reloads from offset 0.
     */
    @Subscriber
    private void selectExtendEvent(ExtendManagerEvent event) {
        if (event == null) return;
        filterEvent.merge(event);
        if (presenter != null) {
            Log.i("Night", "----> event: " + event.toString());
            loadFiltered(0);
        }
    }

    /** Ten rows from offset with every filter merged so far. */
    private void loadFiltered(int offset) {
        // A value of 0 (no filter) or -1 (not set) is sent as null. Any other value is sent as
        // its decimal text, so 3 becomes "3". Order follows the same rule.
        String time = (filterEvent.getTime() <= 0) ? null : String.valueOf(filterEvent.getTime());  // 时间
        String order = (filterEvent.getOrder() <= 0) ? null : String.valueOf(filterEvent.getOrder());  // 排序方式
        // The offset parameter, not the field of the same name, is what is sent, with the page
        // size of 10 that loadMore and showExtendStatus compare against.
        presenter.listActivitiesByCategory(category.getId(), filterEvent.getArea(), time, filterEvent.getAges(), order, 10, offset);
    }

    @Override
    public void initData() {
        // The first page has no filters: 10 rows from offset 0 for the category id.
        if (presenter != null && category != null) {
            presenter.listActivitiesByCategory(category.getId(), null, null, null, null, 10, 0);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void showExtend(ExtendBean bean) {
        // Only logs the bean; no rows change.
        Log.d("Night", "---bean--" + bean.toString());
    }

    @Override
    public void showExtendTags(ExtendBean bean) {
        // Any code other than "2000", null included, hides the loading indicator and leaves the
        // current rows in place.
        if (!"2000".equals(bean.getCode())) { // 没有数据情况
            dismissLoading();
        } else {
            activities.clear();
            adapter.removeAllHeaderView();
            activities.addAll(bean.getIxbetiaActivityList());
            adapter.setNewData(activities);
        }
        // Runs for both outcomes, so a running pull-to-refresh ends whenever this response
        // arrives.
        mPtrFrameLayout.refreshComplete();
        showContent();
    }

    @Override
    public void showExtendDetail(ExtendBean bean) {
    }

    @Override
    public void showExtendStatus(ExtendBean bean) {
        // A non-"2000" code marks the footer as failed and keeps the rows already loaded.
        if (!"2000".equals(bean.getCode())) {
            adapter.loadMoreFail();
        } else {
            if (bean.getIxbetiaActivityList().size() > 0) {
                page++;
                adapter.addData(bean.getIxbetiaActivityList());
            }
            // A page of fewer than 10 rows ends paging: for example 7 rows are appended and the
            // footer shows its end, while exactly 10 keep load-more open at the new row count.
            if (bean.getIxbetiaActivityList().size() < 10) adapter.loadMoreEnd();
            else adapter.loadMoreComplete();
        }
    }

    @Override
    public void showExtendFooter(ExtendBean bean) {
    }
}
