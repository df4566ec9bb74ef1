/*
 * Activity list for one category node, topped by a four-column grid of keyword tabs. start stores
 * a type and a node id; initData reads them, asks the presenter for hot keys and, for a node id of
 * zero or more, for the first 10 activities of the category. Answers come back through the
 * ExtendView callbacks: showExtendFooter fills the tabs, showExtendTags and showExtendDetail
 * replace list with items all typed 2, and showExtendStatus appends a page requested by loadMore.
 * Tapping a tab searches the node for that tab's text, and the search button opens
 * ACSearchActivity for the same node.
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

public class EliteActivity extends BaseActivity<ExtendPresenter>
    implements AppBarLayout.OnOffsetChangedListener, ExtendContract.ExtendView {

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mPtrFrameLayout)
  PtrFrameLayout mPtrFrameLayout;
  @BindView(R.id.searchTab)
  RecyclerView searchTab;
  @BindView(R.id.tv_address)
  TextView mAddress;
  /**
   * Counts pages appended by showExtendStatus; a pull-to-refresh resets it to 0.
   */
  private int page = 0;
  private int offset = 0;
  private boolean refreshing = false;
  /**
   * Given to the adapter at construction and again through setNewData; each replacing callback
   * clears and refills it.
   */
  private List<ExtendBean.IxbetiaActivityList> list;
  private ExtendDetailAdapter adapter;
  /**
   * Scratch list that showExtendTags uses to put items in order before copying them into list.
   */
  private List<ExtendBean.IxbetiaActivityList> eliteList = new ArrayList<>();
  private List<SearchTempBean> tabs = new ArrayList<>();
  private SearchTabAdapter tabAdapter;
  private int type;
  private int nodeId;

  public static void start(Context context, int type, int nodeId) {
    Intent intent = new Intent(context, EliteActivity.class);
    intent.putExtra("data", type);
    intent.putExtra("nodes", nodeId);
    context.startActivity(intent);
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    String address = UserPreferences.getInstance().getString("address");
    if (!TextUtils.isEmpty(address)) {
      mAddress.setText(address);
    }
    mPtrFrameLayout.disableWhenHorizontalMove(true);
    mPtrFrameLayout.setPtrHandler(new PtrHandler() {
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        Log.i("Nimbus", "onRefreshBegin: " + offset);
        // The old rows are cleared and the adapter told before the new requests go out, so stale
        // rows are not left on screen while they run.
        list.clear();
        adapter.notifyDataSetChanged();
        offset = page = 0;
        if (presenter != null) {
          // initData rereads the intent extras and issues the hot-key and first-page requests
          // again.
          initData();
        }
      }

      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
      }
    });
    list = new ArrayList<>();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ExtendDetailAdapter(list, this);
    mRecyclerView.setAdapter(adapter);
    adapter.setEnableLoadMore(true);
    adapter.setLoadMoreView(new LoadMoreView());
    adapter.openLoadAnimation(1);
    // Every load-more request goes through loadMore.
    adapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);

    tabs = new ArrayList<>();
    tabAdapter = new SearchTabAdapter(tabs, this);
    GridLayoutManager manager = new GridLayoutManager(this, 4);
    searchTab.setLayoutManager(manager);
    searchTab.setAdapter(tabAdapter);
    // Every tab takes one of the four columns, so the tabs wrap four to a row.
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        return 1;
      }
    });
    searchTab.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tapped tab ends up selected; it is searched for within nodeId, 10 results from
        // offset 0, and all other tabs are unmarked.
        for (int i = 0; i < tabs.size(); i++) {
          SearchTempBean tempBean = tabs.get(i);
          tempBean.setText(tabs.get(i).getText());
          if (i != position) {
            tempBean.setSelect(false);
          } else {
            tempBean.setSelect(true);
            if (presenter != null) {
              presenter.searchActivities(tabs.get(i).getText(), null, null, null,
                  null, nodeId, 10, 0);
            }
          }
        }
        tabAdapter.notifyDataSetChanged();
      }
    });

    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.i("Nimbus", "---view---");
      }
    });
  }

  private void loadMore() {
    // With fewer than 10 rows loaded no further page is requested and the footer is set to its end
    // state.
    if (list.size() < 10) {
      adapter.disableLoadMoreIfNotFullPage();
      adapter.loadMoreEnd();
    } else {
      if (presenter != null) {
        // The offset is the number of rows already shown, so with 20 rows the request asks for
        // rows 20 to 29.
        presenter.listActivitiesByCategory(nodeId, null, null, null,
            null, 10, adapter.getData().size());
        // Puts the load-more footer into its loading state while the request runs.
        adapter.notifyLoadMoreToLoading();
      }
    }
  }

  @Override public void initInjector(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override public void showExtend(ExtendBean extend) {
  }

  @Override public void showExtendTags(ExtendBean extendTags) {
    if (!"2000".equals(extendTags.getCode())) {
      showLoading();
    } else {
      list.clear();
      eliteList.clear();
      // Items with id 1028 come first, then 1029, then all others
      ExtendBean.IxbetiaActivityList activityLists = new ExtendBean.IxbetiaActivityList();
      // Worked example: ids 5, 1029, 1028, 7 come out as 1028, 1029, 5, 7; several items with the
      // same id keep their relative order, as each pass walks the input in order.
      for (int i = 0; i < extendTags.getIxbetiaActivityList().size(); i++) {
        activityLists = extendTags.getIxbetiaActivityList().get(i);
        if (extendTags.getIxbetiaActivityList().get(i).getId() == 1028) {
          eliteList.add(activityLists);
        }
      }

      for (int i = 0; i < extendTags.getIxbetiaActivityList().size(); i++) {
        activityLists = extendTags.getIxbetiaActivityList().get(i);
        if (extendTags.getIxbetiaActivityList().get(i).getId() == 1029) {
          eliteList.add(activityLists);
        }
      }

      for (int i = 0; i < extendTags.getIxbetiaActivityList().size(); i++) {
        if (extendTags.getIxbetiaActivityList().get(i).getId() == 1028
            || extendTags.getIxbetiaActivityList().get(i).getId() == 1029) {
        } else {
          eliteList.add(extendTags.getIxbetiaActivityList().get(i));
        }
      }

      // Every item gets view type 2 before it is shown.
      for (int i = 0; i < eliteList.size(); i++) {
        activityLists = eliteList.get(i);
        activityLists.setType(2);
        list.add(activityLists);
      }
      adapter.setNewData(list);
    }
    mPtrFrameLayout.refreshComplete();
    showContent();
  }

  @Override public void showExtendStatus(ExtendBean extendStatus) {
    if (!"2000".equals(extendStatus.getCode())) {
      // A failed page leaves the rows as they are and lets the adapter show its load-failed
      // footer.
      adapter.loadMoreFail();
    } else {
      if (extendStatus.getIxbetiaActivityList().size() > 0) {
        page += 1;
        // Typed 2 as in showExtendTags, so every page shows in the same layout.
        for (ExtendBean.IxbetiaActivityList activityLists : extendStatus.getIxbetiaActivityList()) activityLists.setType(2);
        adapter.addData(extendStatus.getIxbetiaActivityList());
      }
      // A page of 10 items keeps loading open for the next scroll; a page of 7, or an empty one,
      // marks the end.
      if (extendStatus.getIxbetiaActivityList().size() < 10) {
        adapter.loadMoreEnd();
      } else {
        adapter.loadMoreComplete();
      }
    }
  }

  /**
   * Converts search results into list items the same way ACSearchActivity does, except that the
   * type ends up 2: the setType(2) after the copied fields overrides the type copied first.
   */
  @Override public void showExtendDetail(ExtendBean extendDetail) {
    if (!"2000".equals(extendDetail.getCode())) {
      showLoading();
    } else {
      list.clear();
      for (int i = 0; i < extendDetail.getIxbetiaActivitylist().size(); i++) {
        ExtendBean.SearchActivitylist activityList =
            extendDetail.getIxbetiaActivitylist().get(i);
        ExtendBean.IxbetiaActivityList ixbetiaActivityList =
            new ExtendBean.IxbetiaActivityList();
        ixbetiaActivityList.setType(activityList.getType());
        ixbetiaActivityList.setId(activityList.getId());
        ixbetiaActivityList.setActivityAge(activityList.getActivityAge());
        ixbetiaActivityList.setActivityLabel(activityList.getActivityLabel());
        ixbetiaActivityList.setDescriptions(activityList.getDescriptions());
        ixbetiaActivityList.setImage(activityList.getImage());
        ixbetiaActivityList.setEntryFee(activityList.getEntryFee());
        ixbetiaActivityList.setTotalCount(activityList.getTotalCount());
        ixbetiaActivityList.setRemainingPlaces(activityList.getRemainingPlaces());
        ixbetiaActivityList.setTitle(activityList.getTitle());
        ixbetiaActivityList.setType(2);
        list.add(ixbetiaActivityList);
      }
      adapter.setNewData(list);
    }
    mPtrFrameLayout.refreshComplete();
    showContent();
  }

  @Override public void showExtendFooter(ExtendBean extendFooter) {
    // A failed answer leaves the existing tabs untouched and, unlike the list callbacks, does not
    // switch to the loading view.
    if ("2000".equals(extendFooter.getCode())) {
      tabs.clear();
      for (int i = 0; i < extendFooter.getResult().size(); i++) {
        SearchTempBean tempBean = new SearchTempBean();
        tempBean.setText(extendFooter.getResult().get(i));
        tempBean.setSelect(false);
        tabs.add(tempBean);
      }
      tabAdapter.setNewData(tabs);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_elite;
  }

  @Override public void initData() {
    type = getIntent().getIntExtra("data", 1);
    // The node id was put in as an int extra and comes back boxed; if the extra is missing,
    // getSerializableExtra returns null and unboxing it throws NullPointerException.
    nodeId = (int) getIntent().getSerializableExtra("nodes");
    if (presenter != null) {
      presenter.loadHotKeys();
    }
    // A negative node id, such as -1, skips the category request, while the hot keys are still
    // loaded.
    if (presenter != null && nodeId > -1) {
      presenter.listActivitiesByCategory(nodeId, null, null, null, null,
          10, 0);
    }
  }

  @Override public void reload() {

  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

  }

  @OnClick({R.id.image_back_user, R.id.tv_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.image_back_user:
        finish();
        break;
      case R.id.tv_search:
        // Type 13 makes ACSearchActivity give its items view type 2, the same type this screen
        // uses.
        ACSearchActivity.start(this, 13, nodeId);
        break;
    }
  }
}
