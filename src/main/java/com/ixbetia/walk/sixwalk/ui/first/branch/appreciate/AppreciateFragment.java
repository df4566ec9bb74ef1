/*
 * Activity screen that lists appreciation categories for a category id passed in its intent, with
 * pull-to-refresh and paged load-more. initView builds the adapter over a shared list. initData
 * reads the id and asks the presenter for offset "0". loadMore requests further pages using the
 * current item count as the offset. The view callbacks flatten a response's node tree into list
 * items: showAppreciation replaces the list, and showAppreciateList appends a page and ends paging
 * once a page is short.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.appreciate;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.bean.AppreciateBean;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.AppreciateContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.AppreciatePresenter;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AppreciateFragment extends BaseActivity<AppreciatePresenter> implements AppreciateContract.AppreciateView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.text_title)
    TextView mTitle;

    private AppreciateAdapter adapter;
    /**
     * Backing list handed to the adapter; refresh and showAppreciation clear and refill it in
     * place, so the adapter sees the changes after a notify.
     */
    private List<AppreciateBean.ChildCategory> categories;
    private int pageIndex = 0;

    private int refreshPage = 0;
    /**
     * Offset sent with a load-more request, equal to the number of items already shown.
     */
    private int offset = 0;
    private boolean refreshing = false;
    /**
     * Read from the intent in initData and sent with every request.
     */
    private int categoryId = 0;

    /**
     * Reused scratch list, rebuilt from each appended page before it is added to the adapter.
     */
    private List<AppreciateBean.ChildCategory> moreCategories = new ArrayList<>();


    /**
     * The category id travels in the "data" extra. initData reads it back, defaulting to 0.
     */
    public static void start(Context context, int categoryId) {
        Intent starter = new Intent(context, AppreciateFragment.class);
        starter.putExtra("data", categoryId);
        context.startActivity(starter);
    }

    private void loadMore() {
        Log.i("Appreciate", "---size---" + adapter.getData().size());
        // Fewer than 10 items means the first response already fit on one page, so paging is
        // switched off; otherwise 12 shown items request offset "12". The count includes the
        // header item.
        if (adapter.getData().size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreEnd();
        } else {
            if (presenter != null) {
                offset = adapter.getData().size();
                presenter.loadAppreciate(String.valueOf(categoryId), String.valueOf(offset));
                adapter.notifyLoadMoreToLoading();
            }
        }
    }


    @Override
    public void initView(View v, Bundle savedInstanceState) {
        mTitle.setText("鉴赏");

        mPtrFrameLayout.disableWhenHorizontalMove(true);

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Appreciate", "onRefreshBegin: " + refreshPage);
                refreshing = true;
                pageIndex = refreshPage = 0;
                // The list is emptied and redrawn before the new request so old rows are not shown
                // while reloading.
                categories.clear();
                adapter.notifyDataSetChanged();
                // Re-reads the id and requests offset "0" again, the same as the first load.
                initData();


            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });

        categories = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same list object that the callbacks clear and refill.
        adapter = new AppreciateAdapter(categories, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more fires when the list is scrolled near its end, which calls loadMore.
        adapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }


    /**
     * The first top-level node becomes a single type-1 header item wrapping it. Each later node's
     * child nodes are appended to mNodes, and categories are collected from the entries it
     * appended.
     */
    @Override
    public void showAppreciation(AppreciateBean appreciateBean) {

        categories.clear();

        // A single item of type 1 that becomes the header row.
        AppreciateBean.ChildCategory category = new AppreciateBean.ChildCategory();

        List<AppreciateBean.Nodes> mNodes = new ArrayList<>();
        for (int i = 0; i < appreciateBean.getXincaiCategoryList().getNodes().size(); i++) {
            AppreciateBean.Nodes node = appreciateBean.getXincaiCategoryList().getNodes().get(i);
            // the first node becomes the header item
            if (i == 0) {
                mNodes.add(node);
                // The header's node list is mNodes itself, so it also collects every node appended
                // later; the adapter reads only its index 0.
                category.setNodes(mNodes);
                category.setItemType(1);
                categories.add(category);
                continue;
            }

            // For top nodes [A, B, C], with two child nodes under B and one under C, mNodes grows
            // from [A] to [A, B1, B2] to [A, B1, B2, C1].
            mNodes.addAll(node.getNodes());

            // Only the entries this node appended: index 0, the header node, is never among them.
            for (int k = mNodes.size() - node.getNodes().size(); k < mNodes.size(); k++) {
                categories.addAll(mNodes.get(k).getChildCategory());
            }
        }

        // Redraws the replaced list and closes the pull-to-refresh header.
        adapter.notifyDataSetChanged();
        mPtrFrameLayout.refreshComplete();
        showContent();
    }

    @Override
    public void showAppreciateList(AppreciateBean appreciateBean) {
        // Ends the loading state of the footer before the page is processed.
        adapter.loadMoreComplete();

        moreCategories.clear();

        AppreciateBean.ChildCategory category = new AppreciateBean.ChildCategory();

        List<AppreciateBean.Nodes> mNodes = new ArrayList<>();
        for (int i = 0; i < appreciateBean.getXincaiCategoryList().getNodes().size(); i++) {
            AppreciateBean.Nodes node = appreciateBean.getXincaiCategoryList().getNodes().get(i);
            // Each appended page also adds its own header item, built the same way as in
            // showAppreciation.
            if (i == 0) {
                mNodes.add(node);
                category.setNodes(mNodes);
                category.setItemType(1);
                moreCategories.add(category);
                continue;
            }

            mNodes.addAll(node.getNodes());

            for (int k = mNodes.size() - node.getNodes().size(); k < mNodes.size(); k++) {
                moreCategories.addAll(mNodes.get(k).getChildCategory());
            }
        }

        mPtrFrameLayout.refreshComplete();

        // A page of fewer than 10 items, header included, marks the end of the data, so no further
        // load-more is triggered.
        if (moreCategories.size() < 10) {
            adapter.loadMoreEnd();
        }
        adapter.addData(moreCategories);

        showContent();
    }

    @OnClick(R.id.image_back_user)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appreciate;
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is missing.
        categoryId = getIntent().getIntExtra("data", 0);
        if (presenter != null) {
            presenter.loadAppreciate(String.valueOf(categoryId), "0");
        }
    }

    @Override
    public void reload() {

    }
}
