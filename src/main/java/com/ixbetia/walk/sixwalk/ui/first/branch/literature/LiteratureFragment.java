/*
 * Shows a paged list of literature child categories for one category id, backed by the literature
 * presenter. initData asks for offset 0, and showLiterature replaces categories in place with the
 * reply. loadMore asks for later pages from the current item count, and showLiteratureDetail
 * appends them. Pull-to-refresh empties the list and calls initData again. categories is the list
 * handed to the adapter, so filling it and then notifying the adapter updates the rows.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.literature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.LiteratureBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.LiteratureContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.LiteraturePresenter;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 人文
 */
public class LiteratureFragment extends BaseActivity<LiteraturePresenter> implements LiteratureContract.LiteratureView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.text_title)
    TextView mTitle;

    private LiteratureAdapter adapter;
    private int page = 1;
    private int pageIndex = 0;
    private boolean refreshing = false;
    /**
     * Holds the item count sent by the last loadMore.
     */
    private int offset = 0;
    private List<LiteratureBean.ChildCategory> categories;
    private int categoryId = 0;

    /**
     * Opens this screen for one category; initData reads the id back from the "data" extra,
     * falling back to 0 when it is absent.
     */
    public static void start(Context mContext, int categoryId) {
        Intent intent = new Intent(mContext, LiteratureFragment.class);
        intent.putExtra("data", categoryId);
        mContext.startActivity(intent);
    }

    /**
     * The adapter calls this at the list's end. Under 10 items the list is treated as one short
     * page: load-more is disabled and the end footer shown without a request. Example: with 10
     * items, offset becomes 10 and "10" is sent.
     */
    private void loadMore() {
        if (adapter.getData().size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreEnd();
        } else {
            // With no injected presenter, nothing is requested and the footer stays as it was.
            if (presenter != null) {
                offset = adapter.getData().size();
                presenter.loadLiterature(categoryId + "", offset + "");
                adapter.notifyLoadMoreToLoading();
            }
        }
    }

    @Override
    public void initView(View v, Bundle bundle) {
        mTitle.setText("人文");
        // Horizontal drags do not start a pull.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: " + pageIndex);
                refreshing = true;
                // Only page and pageIndex are reset here. initData requests offset "0" whatever
                // offset holds.
                page = pageIndex = 0;
                // Rows are cleared and the adapter notified before the new request, so old items
                // vanish while it runs.
                categories.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        // Built after the handler is set. The handler only touches these once a pull happens.
        categories = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiteratureAdapter(categories, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(1);
        adapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_literature;
    }

    @Override
    public void reload() {

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void initData() {
        // Re-read on each call, so a refresh keeps the category the screen was opened with.
        categoryId = getIntent().getIntExtra("data", 0);
        if (presenter != null) {
            // The first load always starts at offset 0. Later pages go through loadMore
            // with the current item count.
            presenter.loadLiterature(categoryId + "", "0");
        }
    }

    @OnClick({R.id.image_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }

    @Override
    public void showLiterature(LiteratureBean literatureBean) {
        mPtrFrameLayout.refreshComplete();
        if (!"2000".equals(literatureBean.getCode())) {
            showLoading();
        } else {
            categories.clear();
            // The list is refilled in place rather than replaced, since the adapter holds this
            // same list object.
            categories.addAll(literatureBean.getXincaiCategoryList().getChildCategory());
            adapter.notifyDataSetChanged();
        }
        // Runs in both branches, so it also follows showLoading when the code is not "2000".
        showContent();
    }

    @Override
    public void showLiteratureDetail(LiteratureBean literatureBean) {
        mPtrFrameLayout.refreshComplete();
        adapter.loadMoreComplete();

        // An empty page adds nothing, but since 0 is under 10 it still ends load-more below.
        if (literatureBean.getXincaiCategoryList().getChildCategory().size() > 0){
            adapter.addData(literatureBean.getXincaiCategoryList().getChildCategory());
        }
        // Fewer than 10 items marks the last page, the same threshold loadMore uses.
        if (literatureBean.getXincaiCategoryList().getChildCategory().size() < 10) {
            adapter.loadMoreEnd();
        }
        showContent();
    }
}
