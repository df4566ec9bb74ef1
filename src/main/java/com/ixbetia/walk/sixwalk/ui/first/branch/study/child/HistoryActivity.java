/*
 * Dagger members injector for ACSearchActivity, whose only work is to pass the stored
 * ExtendPresenter provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.bean.SearchTempBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.ExtendContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<ExtendPresenter> implements AppBarLayout.OnOffsetChangedListener, ExtendContract.ExtendView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView searchTab;
    @BindView(R.id.tv_address)
    TextView mAddress;
    private ExtendDetailAdapter detailAdapter;
    /**
     * Created in initView and given to detailAdapter, so clearing or refilling it changes what the
     * list shows.
     */
    private List<ExtendBean.IxbetiaActivityList> activityList;
    private SearchTabAdapter searchTabAdapter;
    private int dataType;
    private int nodeId;
    /**
     * pageNo counts pages that arrived with at least one item; a pull-to-refresh resets it and
     * refreshNo to 0.
     */
    private int pageNo = 0;
    private int refreshNo = 0;
    private boolean isLoaded = false;
    /**
     * Replaced by a fresh list in initView, which is the one searchTabAdapter shows and
     * showExtendFooter refills.
     */
    private List<SearchTempBean> searchTabs = new ArrayList<>();

    /**
     * The value passed as position is stored under "nodes" and becomes nodeId in initData, so
     * callers pass a node id here.
     */
    public static void start(Context context, int type, int position) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("data", type);
        intent.putExtra("nodes", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void reload() {

    }

    @Override
    public void initData() {
        // dataType falls back to 1 when the "data" extra is absent.
        dataType = getIntent().getIntExtra("data", 1);
        // The int put under "nodes" is boxed to Integer in the extras, so reading it as
        // Serializable and casting unboxes it back.
        nodeId = (int) getIntent().getSerializableExtra("nodes");
        // Only a nodeId of 0 or more starts a request, asking for the first 10 items from offset
        // 0.
        if (presenter != null && nodeId > -1) {
            presenter.listActivitiesByCategory(nodeId, null, null, null, null, 10, 0);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

    }

    @Override
    public void initView(View view, Bundle bundle) {
        // The saved "address" preference replaces the label only when it is non-empty; otherwise
        // the layout's text stays.
        String mCity = UserPreferences.getInstance().getString("address");
        if (!TextUtils.isEmpty(mCity)) {
            mAddress.setText(mCity);
        }
        // Horizontal drags do not start a refresh, so sideways gestures are not taken as a pull.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Ravel", "onRefreshBegin: " + refreshNo);
                // The list is emptied and redrawn before the new request, then initData asks again
                // for the first page at offset 0.
                activityList.clear();
                detailAdapter.notifyDataSetChanged();
                pageNo = refreshNo = 0;
                if (presenter != null) {
                    initData();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when mRecyclerView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        // The refresh handler reads activityList and detailAdapter only once a refresh begins,
        // after initView has built them here.
        activityList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new ExtendDetailAdapter(activityList, this);
        mRecyclerView.setAdapter(detailAdapter);
        detailAdapter.setEnableLoadMore(true);
        detailAdapter.setLoadMoreView(new LoadMoreView());
        detailAdapter.openLoadAnimation(1);
        // When the list is scrolled to its end, the adapter calls loadMore, and LoadMoreView
        // supplies the footer.
        detailAdapter.setOnLoadMoreListener(
                this::loadMore, mRecyclerView);

        searchTabs = new ArrayList<>();
        searchTabAdapter = new SearchTabAdapter(searchTabs, this);
        // Four columns with every tab spanning one cell gives four tabs per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        searchTab.setLayoutManager(layoutManager);
        searchTab.setAdapter(searchTabAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });

        searchTab.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Selection is exclusive. For example, tapping index 2 of four tabs clears 0, 1
                // and 3, selects 2, and searches its text within nodeId for 10 items from offset
                // 0.
                for (int j = 0; j < searchTabs.size(); j++) {
                    SearchTempBean searchTempBean = searchTabs.get(j);
                    if (j != i) {
                        searchTempBean.setSelect(false);
                    } else {
                        searchTempBean.setSelect(true);
                        if (presenter != null) {
                            presenter.searchActivities(searchTabs.get(j).getText(),
                                    null, null, null, null, nodeId, 10, 0);
                        }
                    }
                }
                // A single notify after the loop redraws every tab with its new selected state.
                searchTabAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Log.i("Ravel", "---view---");
            }
        });
    }

    // Requests the next page, offset by the number of items already shown.
    private void loadMore() {
        // Fewer than 10 items means the first page was not full, so no further page is requested
        // and the footer shows the end.
        if (activityList.size() < 10) {
            detailAdapter.disableLoadMoreIfNotFullPage();
            detailAdapter.loadMoreEnd();
        } else {
            if (presenter != null) {
                // For example, with 20 items shown this asks for 10 more starting at offset 20.
                presenter.listActivitiesByCategory(nodeId, null, null, null, null,
                        10, detailAdapter.getData().size());
                detailAdapter.notifyLoadMoreToLoading();
            }
        }
    }

    @OnClick({R.id.image_back_user, R.id.tv_search})
    public void onViewClicked(View view) {
        // Back closes the screen, and search opens ACSearchActivity with 14 and the current
        // nodeId.
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_search:
                ACSearchActivity.start(this, 14, nodeId);
                break;
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showExtend(ExtendBean extendBean) {

    }

    @Override
    public void showExtendTags(ExtendBean extendBean) {
        // A response code other than "2000" leaves the list untouched. Either way the refresh
        // indicator stops, content is shown, and hot keys are requested, so the tabs load after
        // the list.
        if (!"2000".equals(extendBean.getCode())) {
            showLoading();
        } else {
            activityList.clear();
            for (int i = 0; i < extendBean.getIxbetiaActivityList().size(); i++) {
                ExtendBean.IxbetiaActivityList ixbetiaActivityList = extendBean.getIxbetiaActivityList().get(i);
                // Each item is set to type 3 before it is added, so the adapter shows them all in
                // one layout.
                ixbetiaActivityList.setType(3);
                activityList.add(ixbetiaActivityList);
            }
            detailAdapter.setNewData(activityList);
        }
        mPtrFrameLayout.refreshComplete();
        showContent();
        if (presenter != null) {
            presenter.loadHotKeys();
        }
    }

    @Override
    public void showExtendStatus(ExtendBean extendBean) {
        if (!"2000".equals(extendBean.getCode())) {
            // A failed response marks only this load-more attempt as failed and keeps the items
            // already shown.
            detailAdapter.loadMoreFail();
        } else {
            if (extendBean.getIxbetiaActivityList().size() > 0) {
                pageNo++;
                // Typed 3 as in showExtendTags, so every page shows in the same layout.
                for (ExtendBean.IxbetiaActivityList ixbetiaActivityList : extendBean.getIxbetiaActivityList()) ixbetiaActivityList.setType(3);
                detailAdapter.addData(extendBean.getIxbetiaActivityList());
            }

            // For example, a page of 7 items, or an empty one, ends loading more; a full page of
            // 10 marks this load complete so the next scroll asks again.
            if (extendBean.getIxbetiaActivityList().size() < 10) {
                detailAdapter.loadMoreEnd();
            } else {
                detailAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showExtendDetail(ExtendBean bean) {
        if (!"2000".equals(bean.getCode())) {
            showLoading();
        } else {
            // Search results arrive as SearchActivitylist and are copied field by field into
            // IxbetiaActivityList so the same adapter can show them. The copied type is then
            // overwritten with 3.
            activityList.clear();
            for (int i = 0; i < bean.getIxbetiaActivitylist().size(); i++) {
                ExtendBean.SearchActivitylist searchActivitylist = bean.getIxbetiaActivitylist().get(i);

                // This local shadows the field, hence this.activityList on the add; at setNewData
                // the local is out of scope, so the field is passed.
                ExtendBean.IxbetiaActivityList activityList = new ExtendBean.IxbetiaActivityList();
                activityList.setType(searchActivitylist.getType());
                activityList.setId(searchActivitylist.getId());
                activityList.setActivityAge(searchActivitylist.getActivityAge());
                activityList.setActivityLabel(searchActivitylist.getActivityLabel());
                activityList.setDescriptions(searchActivitylist.getDescriptions());
                activityList.setImage(searchActivitylist.getImage());
                activityList.setEntryFee(searchActivitylist.getEntryFee());
                activityList.setTotalCount(searchActivitylist.getTotalCount());
                activityList.setRemainingPlaces(searchActivitylist.getRemainingPlaces());
                activityList.setTitle(searchActivitylist.getTitle());
                activityList.setType(3);
                this.activityList.add(activityList);
            }
            detailAdapter.setNewData(activityList);
        }
        mPtrFrameLayout.refreshComplete();
        showContent();
    }

    @Override
    public void showExtendFooter(ExtendBean extendBean) {
        // On success, each string in result becomes one unselected tab and replaces the old tabs;
        // any other code leaves the tabs as they were.
        if ("2000".equals(extendBean.getCode())) {
            searchTabs.clear();
            for (int i = 0; i < extendBean.getResult().size(); i++) {
                SearchTempBean searchTempBean = new SearchTempBean();
                searchTempBean.setText(extendBean.getResult().get(i));
                searchTempBean.setSelect(false);
                searchTabs.add(searchTempBean);
            }
            searchTabAdapter.setNewData(searchTabs);
        }
    }
}
