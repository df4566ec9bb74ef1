/*
 * Search screen that lists activities matching typed text. start puts a type and an id into the
 * intent; initData reads them and asks the presenter for a first page with no keyword, and each
 * edit of the search field asks again with the field's text. Answers arrive in showExtendDetail,
 * which rebuilds the shared list from the search results, tags each item with a view type chosen
 * from the opening type, and gives the list to the adapter. The other ExtendView callbacks and
 * reload have empty bodies here.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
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

public class ACSearchActivity extends BaseActivity<ExtendPresenter>
    implements ExtendContract.ExtendView {

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mPtrFrameLayout)
  PtrFrameLayout mPtrFrameLayout;
  @BindView(R.id.tv_search)
  EditText mSearch;
  @BindView(R.id.tv_address)
  TextView mAddress;
  private int page = 1;
  private int offset = 0;
  private boolean refreshing = false;
  private List<ExtendBean.IxbetiaActivityList> list;
  private ExtendDetailAdapter adapter;
  /**
   * Set from the intent in initData and read in showExtendDetail to pick each item's view type.
   */
  private int activityType;
  private int number;

  /**
   * The type goes under "data" and the id under "number"; initData reads those keys back with
   * defaults 1 and -1.
   */
  public static void start(Context context, int type, int id) {
    Intent intent = new Intent(context, ACSearchActivity.class);
    intent.putExtra("data", type);
    intent.putExtra("number", id);
    context.startActivity(intent);
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    String address = UserPreferences.getInstance().getString("address");
    if (!TextUtils.isEmpty(address)) {
      mAddress.setText(address);
    }
    mPtrFrameLayout.disableWhenHorizontalMove(true);
    mPtrFrameLayout.setPtrHandler(new PtrHandler() {
      // A refresh here fetches nothing: it ends at once and the current list stays on screen.
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        Log.i("Nimbus", "onRefreshBegin: " + offset);
        refreshing = true;
        mPtrFrameLayout.refreshComplete();
        showContent();
      }

      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling starts only while the list cannot scroll further up.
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

    mSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Every text change fires a new request with the whole current text, 10 results from offset
      // 0, so clearing the field sends an empty string where initData sent null.
      @Override public void afterTextChanged(Editable s) {
        if (presenter != null) {
          presenter.searchActivities(s.toString(), null,
              null, null, null, number, 10, 0);
        }
      }
    });
  }

  @Override public void initInjector(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override public void showExtend(ExtendBean extend) {

  }

  @Override public void showExtendTags(ExtendBean extendTags) {

  }

  @Override public void showExtendStatus(ExtendBean extendStatus) {

  }

  @Override public void showExtendDetail(ExtendBean extendDetail) {
    Log.i("Nimbus", "---bean;;" + extendDetail.getIxbetiaActivitylist().size());
    if (!"2000".equals(extendDetail.getCode())) {
      showLoading();
    } else {
      // Each successful answer replaces the whole list, so an earlier search's results are not
      // mixed with a later one.
      list.clear();
      for (int i = 0; i < extendDetail.getIxbetiaActivitylist().size(); i++) {
        ExtendBean.SearchActivitylist activityList =
            extendDetail.getIxbetiaActivitylist().get(i);
        ExtendBean.IxbetiaActivityList ixbetiaActivityList =
            new ExtendBean.IxbetiaActivityList();
        // Item type follows the type this screen was opened with
        activityList.setType(activityType == 7 ? 4
            : activityType == 13 ? 2 : activityType == 14 ? 3 : 1);
        ixbetiaActivityList.setId(activityList.getId());
        ixbetiaActivityList.setActivityAge(activityList.getActivityAge());
        ixbetiaActivityList.setActivityLabel(activityList.getActivityLabel());
        ixbetiaActivityList.setDescriptions(activityList.getDescriptions());
        ixbetiaActivityList.setImage(activityList.getImage());
        ixbetiaActivityList.setEntryFee(activityList.getEntryFee());
        ixbetiaActivityList.setTotalCount(activityList.getTotalCount());
        ixbetiaActivityList.setRemainingPlaces(activityList.getRemainingPlaces());
        ixbetiaActivityList.setTitle(activityList.getTitle());
        // This copies the type just set on the source item: opened with 13 (as EliteActivity does)
        // it is 2, with 14 it is 3, with 7 it is 4, and any other type, including the default 1,
        // gives 1.
        ixbetiaActivityList.setType(activityList.getType());
        list.add(ixbetiaActivityList);
      }
      adapter.setNewData(list);
    }
    // Reached on both branches, so a running refresh indicator is ended whatever the response
    // code.
    mPtrFrameLayout.refreshComplete();
    showContent();
  }

  @Override public void showExtendFooter(ExtendBean extendFooter) {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_acsearch;
  }

  @Override public void initData() {
    activityType = getIntent().getIntExtra("data", 1);
    // With no "number" extra this stays -1 and is still passed to the search.
    number = getIntent().getIntExtra("number", -1);
    if (presenter != null) {
      presenter.searchActivities(null, null,
          null, null, null, number, 10, 0);
    }
  }

  @Override public void reload() {

  }

  /**
   * Called through the click listener that the generated binding installs on the back button.
   */
  @OnClick(R.id.image_back_user)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.image_back_user) {
      finish();
    }
  }
}
