/*
 * Shows the study category nodes in a vertical RecyclerView. initView creates nodeList and the
 * adapter, and initData asks the injected presenter for the data. The presenter's answer arrives
 * in showStudyInfo, which refills nodeList and passes it to the adapter. initView therefore has to
 * run before showStudyInfo can touch nodeList or the adapter.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.first.base.StudyContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.StudyPresenter;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment<StudyPresenter>
    implements StudyContract.StudyView {

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mPtrFrameLayout)
  PtrFrameLayout mPtrFrameLayout;
  private StudyAdapter adapter;
  private int page = 1;
  /**
   * Created in initView and handed to the adapter both at construction and through setNewData, so
   * it is null until initView has run.
   */
  private List<StudyBean.Nodes> nodeList;
  private int loadedCount = 0;
  private boolean refreshing = false;

  @Override public void initView(View view, Bundle savedInstanceState) {
    mPtrFrameLayout.disableWhenHorizontalMove(true);
    mPtrFrameLayout.setPtrHandler(new PtrHandler() {
      // The handler is installed before nodeList is assigned; that works because the field is read
      // when a refresh begins, not when the handler is created.
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        Log.i("Nimbus", "onRefreshBegin: " + loadedCount);
        refreshing = true;
        loadedCount = page = 0;
        nodeList.clear();
        initData();
      }

      // Pull to refresh never starts on this screen
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
      }
    });
    nodeList = new ArrayList<>();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new StudyAdapter(nodeList, getActivity());
    mRecyclerView.setAdapter(adapter);
    adapter.setEnableLoadMore(true);
    adapter.setLoadMoreView(new LoadMoreView());
    adapter.openLoadAnimation(1);
  }

  @Override public void initInjector(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override public void showStudyInfo(StudyBean studyBean) {
    mPtrFrameLayout.refreshComplete();
    if (!"2000".equals(studyBean.getCode())) {
      showLoading();
    } else {
      // Clearing first makes each successful response replace the list rather than add to it.
      nodeList.clear();
      for (int i = 0; i < studyBean.getXincaiCategoryList().getNodes().size(); i++) {
        StudyBean.Nodes nodes = studyBean.getXincaiCategoryList().getNodes().get(i);
        // The item's view type is its sort string parsed as an integer, so a sort of "3" gives
        // type 3; a sort that isn't a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        nodes.setType(Integer.valueOf(nodes.getSort()));
        nodeList.add(nodes);
      }
      adapter.setNewData(nodeList);
    }
    showContent();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_study;
  }

  @Override public void initData() {
    // Before the presenter has been injected this sends no request.
    if (presenter != null) {
      presenter.study("29");
    }
  }
}
