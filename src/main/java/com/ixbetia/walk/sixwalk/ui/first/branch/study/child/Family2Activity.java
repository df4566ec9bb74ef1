/*
 * Shows one category's activities in a pull-to-refresh list with three filter spinners, paging ten
 * rows at a time. Each spinner choice is posted as an ExtendManagerEvent on the default EventBus.
 * selectExtendEvent, registered from this activity, merges it into filterEvent and reloads from
 * offset 0. Requests go to the presenter through loadFiltered. showExtendTags replaces the rows
 * and showExtendStatus appends them, and both stamp each row with a display type taken from the
 * launch type. The bus registration made in initView is released in onDestroy.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.ExtendManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.ExtendContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.AddressPopWindow;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description: 亲子活动
 */

public class Family2Activity extends BaseActivity<ExtendPresenter> implements AppBarLayout.OnOffsetChangedListener, ExtendContract.ExtendView {
    /**
     * The launch type goes under "data" and the category id under "nodes", the keys initView
     * reads; a type of 7 makes every row use display type 4.
     */
    public static void start(Context context, int type, int nodes) {
        Intent intent = new Intent(context, Family2Activity.class);
        intent.putExtra("data", type);
        intent.putExtra("nodes", nodes);
        context.startActivity(intent);
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.cl_tab)
    ConstraintLayout mSearch;

    @BindView(R.id.tv_address)
    TextView mAddress;

    // 筛选
    @BindView(R.id.nice_spinner1)
    NiceSpinner mSpinner1;

    @BindView(R.id.nice_spinner2)
    NiceSpinner mSpinner2;

    @BindView(R.id.nice_spinner4)
    NiceSpinner mSpinner4;


    private ExtendDetailAdapter adapter;
    /**
     * The list the adapter was built on; showExtendTags clears and refills it, and loadMore checks
     * its size.
     */
    private List<ExtendBean.IxbetiaActivityList> activities;
    private int categoryId;
    /**
     * dataType is the launch type from the intent; page counts appended non-empty pages and is
     * reset on refresh.
     */
    private int page = 0, dataType;
    private int offset = 0;
    private boolean refreshing;
    /**
     * Holds the filters merged from every selection; each filtered request reads area, time, ages
     * and order from it.
     */
    private ExtendManagerEvent filterEvent = new ExtendManagerEvent(null, 0, null, 0);
    /**
     * Holds the most recently opened address popup; each 国内 or 国外 choice replaces it with a new
     * one.
     */
    private AddressPopWindow popup;

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A missing "data" extra falls back to type 1, which gives row type 1.
        dataType = getIntent().getIntExtra("data", 1);
        // The int put by start comes back as a boxed Integer that the cast unboxes; without a
        // "nodes" extra this would be null and throw, so the activity must be opened through
        // start.
        categoryId = (int) getIntent().getSerializableExtra("nodes");
        initSpinners();
        String address = UserPreferences.getInstance().getString("address");
        // An empty or missing saved address leaves the layout's own text.
        if (!TextUtils.isEmpty(address)) mAddress.setText(address);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: " + offset);
                // Refresh drops loaded rows, resets paging and reloads with the merged filters.
                activities.clear();
                adapter.notifyDataSetChanged();
                offset = page = 0;
                if (presenter != null) {
                    loadFiltered(0);
                }
            }
        });
        activities = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExtendDetailAdapter(activities, this, true);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
        // Each load-more trigger on mRecyclerView calls loadMore.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    private void initSpinners() {
        // Labels come from the nice_spinner1 array and are matched below by exact text, so
        // renaming an array entry changes which branch runs.
        List<String> areas = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner1));
        mSpinner1.attachDataSource(areas);
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---view--" + view);
                // "全部区域" posts an event built from null at once. "国内" and "国外" open a popup
                // listing cities from nice_s2_inside or nice_s2_outside. Any other label does
                // nothing.
                if ("全部区域".equals(areas.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(null));
                } else if ("国内".equals(areas.get(position))) {
                    List<String> cities = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_s2_inside));
                    popup = new AddressPopWindow(Family2Activity.this, cities);
                    popup.showPopupWindow();
                } else if ("国外".equals(areas.get(position))) {
                    List<String> cities = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_s2_outside));
                    popup = new AddressPopWindow(Family2Activity.this, cities);
                    popup.showPopupWindow();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<String> times = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner2));
        mSpinner2.attachDataSource(times);
        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---spinner2:" + times.get(position));
                // Time labels map to 1 through 4 in the order listed, for example "6-10天" posts
                // (2, 1); a label not listed posts (0, 1).
                if ("1-5天".equals(times.get(position))) EventBus.getDefault().post(new ExtendManagerEvent(1, 1));
                else if ("6-10天".equals(times.get(position)))
                    EventBus.getDefault().post(new ExtendManagerEvent(2, 1));
                else if ("11-30天".equals(times.get(position)))
                    EventBus.getDefault().post(new ExtendManagerEvent(3, 1));
                else if ("1个月及以上".equals(times.get(position)))
                    EventBus.getDefault().post(new ExtendManagerEvent(4, 1));
                else EventBus.getDefault().post(new ExtendManagerEvent(0, 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<String> orders = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner4));
        mSpinner4.attachDataSource(orders);
        mSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---spinner4:" + orders.get(position));
                if ("升序".equals(orders.get(position))) {
                    // Order labels map to 1 through 6 in the order listed, for example "5000元以下"
                    // posts (4, 3); a label not listed posts (0, 3).
                    EventBus.getDefault().post(new ExtendManagerEvent(1, 3));
                } else if ("降序".equals(orders.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(2, 3));
                } else if ("3000元以下".equals(orders.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(3, 3));
                } else if ("5000元以下".equals(orders.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(4, 3));
                } else if ("10000元以下".equals(orders.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(5, 3));
                } else if ("10000元以上".equals(orders.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(6, 3));
                } else EventBus.getDefault().post(new ExtendManagerEvent(0, 3));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Uses the same 10-row page rule as the fragment. Load-more requests carry the merged filters,
     * the category and the current row count as offset.
     */
    private void loadMore() {
        // Under 10 rows there was no full first page, so the footer goes straight to its end
        // state.
        if (activities.size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreEnd();
        } else if (presenter != null) {
            // The offset is the current row count, for example 20 after two full pages.
            loadFiltered(adapter.getData().size());
            adapter.notifyLoadMoreToLoading();
        }
    }

    /**
     * Merges each event into filterEvent (ExtendManagerEvent.merge), and the query restarts at
     * offset 0 with all merged filters.
     */
    @Subscriber
    private void selectExtendEvent(ExtendManagerEvent event) {
        if (event == null) return;
        filterEvent.merge(event);
        // Only an event with an area updates the area spinner's text, so the chosen place stays
        // shown; time and order events leave it as is.
        if (event.getArea() != null) mSpinner1.setText(event.getArea()); // spinner

        if (presenter != null) {
            Log.i("Night", "----> event: " + event.toString());
            loadFiltered(0);
        }
    }

    /** Ten rows from offset with every filter merged so far; a time or order of 0 is sent as null. */
    private void loadFiltered(int offset) {
        String time = (filterEvent.getTime() == 0) ? null : String.valueOf(filterEvent.getTime());  // 时间
        String order = (filterEvent.getOrder() == 0) ? null : String.valueOf(filterEvent.getOrder());  // 排序方式
        // The offset parameter shadows the field of the same name and is the value sent.
        presenter.listActivitiesByCategory(categoryId, filterEvent.getArea(), time, filterEvent.getAges(), order, 10, offset);
    }

    @Override
    public void initData() {
        // Only a non-negative category id starts the first unfiltered page of 10 rows from offset
        // 0.
        if (presenter != null && categoryId > -1) {
            presenter.listActivitiesByCategory(categoryId, null, null, null, null, 10, 0);
        }
    }

    @Override
    public void reload() {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView; after this no filter events reach the activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showExtend(ExtendBean bean) {

    }

    @Override
    public void showExtendTags(ExtendBean bean) {
        // Any code but "2000", null included, hides the loading indicator and keeps the rows
        // already shown.
        if (!"2000".equals(bean.getCode())) { // 没有数据情况
            dismissLoading();
        } else {
            activities.clear();
            for (int i = 0; i < bean.getIxbetiaActivityList().size(); i++) {
                ExtendBean.IxbetiaActivityList list = bean.getIxbetiaActivityList().get(i);
                // Launch type 7 gives each row type 4 and any other type gives 1; for example
                // start(context, 7, id) shows every row as type 4.
                list.setType(dataType == 7 ? 4 : 1);
                activities.add(list);
            }
            adapter.setNewData(activities);
        }
        // Called for both outcomes, so a running pull-to-refresh ends whenever this response
        // arrives.
        mPtrFrameLayout.refreshComplete();
        showContent();
    }

    @Override
    public void showExtendDetail(ExtendBean bean) {

    }

    @Override
    public void showExtendStatus(ExtendBean bean) {
        if (!"2000".equals(bean.getCode())) {
            // A failed page marks the footer as failed and keeps the loaded rows.
            adapter.loadMoreFail();
        } else {
            if (bean.getIxbetiaActivityList().size() > 0) {
                // page grows only for non-empty pages; the next offset is still taken from the
                // adapter's row count.
                page++;
                // Rows are typed as in showExtendTags, so every page shows in the same layout.
                for (ExtendBean.IxbetiaActivityList list : bean.getIxbetiaActivityList()) list.setType(dataType == 7 ? 4 : 1);
                adapter.addData(bean.getIxbetiaActivityList());
            }
            // Fewer than 10 rows ends paging, for example 4 rows are appended and the footer shows
            // its end; exactly 10 allow another load at the new row count.
            if (bean.getIxbetiaActivityList().size() < 10) adapter.loadMoreEnd();

            else adapter.loadMoreComplete();
        }
    }

    @Override
    public void showExtendFooter(ExtendBean bean) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @OnClick({R.id.image_back_user, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                // Back closes the activity.
                finish();
                break;

            // Search opens ACSearchActivity with 12 and the current category id.
            case R.id.tv_search:
                // 跳转到搜索页面
                ACSearchActivity.start(this, 12, categoryId);
                Log.i("Night", "---cl_tab---");
                break;
        }
    }
}
