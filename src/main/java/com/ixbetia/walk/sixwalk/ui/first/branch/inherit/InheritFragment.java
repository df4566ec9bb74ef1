/*
 * Shows a paged list of child categories for one category id, backed by the share presenter.
 * initData asks for the current offset, and showShare replaces categories with the reply. loadMore
 * asks for later pages from the current item count, and showShareResult appends them.
 * Pull-to-refresh zeroes the offset and counters, empties the list and calls initData again.
 * categories is passed to the adapter when it is built, and again through setNewData after a
 * first-page reply.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.inherit;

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
import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.ShareContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SharePresenter;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareAdapter;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 传承
 */
public class InheritFragment extends BaseActivity<SharePresenter> implements ShareContract.ShareView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.text_title)
    TextView mTitle;

    private ShareAdapter adapter;
    private int page = 1;
    private int pageIndex = 0;
    /**
     * offset is the item count sent with each request: loadMore sets it to the current list size,
     * and refresh sets it back to 0.
     */
    private int offset=0;
    private boolean refreshing = false;
    private List<ShareBean.ChildCategory> categories;
    /**
     * Re-read from the intent on every initData call, so a refresh keeps the category the screen
     * was opened with.
     */
    private int categoryId=0;

    /**
     * Opens this screen for one category; initData reads the id back from the "data" extra,
     * falling back to 0 when it is absent.
     */
    public static void start(Context context,int categoryId) {
        Intent intent = new Intent(context, InheritFragment.class);
        intent.putExtra("data",categoryId);
        context.startActivity(intent);
    }



    /**
     * The adapter calls this when the list scrolls to its end. Under 10 items the list is taken as
     * one short page, so load-more is turned off and the end footer shown without a request.
     * Example: with 20 items, offset becomes 20 and "20" is sent as the offset string.
     */
    private void loadMore() {
        if (adapter.getData().size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreEnd();
        } else {
            // With no injected presenter, nothing is requested and the footer is left as it was.
            if (presenter != null) {
                offset= adapter.getData().size();
                presenter.share(categoryId+"",offset+"");
                adapter.notifyLoadMoreToLoading();
            }
        }
    }

    @Override
    public void initView(View v,Bundle bundle) {
        mTitle.setText("传承");
        // Horizontal drags do not start a pull, so sideways swipes are not taken as a refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: " + pageIndex);
                refreshing = true;
                // The chained assignment sets offset, page and pageIndex all to 0, so initData's
                // request starts from the first item.
                offset=page = pageIndex = 0;
                // The list is emptied and the adapter notified before the request, so stale rows
                // vanish while the refresh runs.
                categories.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the RecyclerView cannot scroll further up, that is,
                // when it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        // categories and the adapter are created after the handler is set. This works because the
        // handler only uses them once a pull happens.
        categories = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareAdapter(categories,this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(1);
        // loadMore is bound to mRecyclerView and fires when its last item comes into view.
        adapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inherit;
    }

    @Override
    public void reload() {

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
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
    public void initData() {
        categoryId = getIntent().getIntExtra("data", 0);
        // With no injected presenter, no request is made and the list stays empty.
        if (presenter != null) {
            presenter.share(categoryId+"",offset+"");
        }
    }

    /**
     * Handles the first-page reply. refreshComplete runs before the code check, so the pull header
     * closes on any reply.
     */
    @Override
    public void showShare(ShareBean bean) {
        mPtrFrameLayout.refreshComplete();
        if (!"2000".equals(bean.getCode())) {
            showLoading();
        } else {
            categories.clear();
            for (int i = 0, length = bean.getXincaiCategoryList().getChildCategory().size(); i < length; i++) {
                ShareBean.ChildCategory childCategory = bean.getXincaiCategoryList().getChildCategory().get(i);

                // The type alternates by position: index 0 gets 1, index 1 gets 0, index 2 gets 1,
                // and so on.
                childCategory.setType((i + 1) % 2);
                categories.add(childCategory);
            }
            adapter.setNewData(categories);
        }
        // Runs in both branches, so it also follows showLoading when the code is not "2000".
        showContent();
    }

    @Override
    public void showShareResult(ShareBean shareBean) {
        mPtrFrameLayout.refreshComplete();
        adapter.loadMoreComplete();
        if (!"2000".equals(shareBean.getCode())) {
            showLoading();
        } else {
            // The page is built apart from categories, the adapter's own list, and appended to it.
            List<ShareBean.ChildCategory> more = new ArrayList<>();
            for (int i = 0, length = shareBean.getXincaiCategoryList().getChildCategory().size(); i < length; i++) {
                ShareBean.ChildCategory childCategory = shareBean.getXincaiCategoryList().getChildCategory().get(i);
                // Counted from 0 within this page, so a page's first item always gets type 1
                // whatever the list length already is.
                childCategory.setType((i + 1) % 2);
                more.add(childCategory);
            }
            // A page of fewer than 10 items marks the end, the same threshold loadMore
            // uses.
            if (more.size() < 10) {
                adapter.loadMoreEnd();
            }
            // Appended after loadMoreEnd; the end state set just above stays in place.
            adapter.addData(more);
        }
        showContent();
    }
}
