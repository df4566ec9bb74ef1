/*
 * An activity that lists shared content for one category, with pull-to-refresh and paging. start
 * passes the category id as the "data" extra. initData reads that id and asks the presenter for
 * offset "0"; showShare then replaces the list with the reply. loadMore requests further rows
 * using the current row count as the offset, and showShareResult appends them. Both callbacks
 * flatten the reply's two lists into one alternating sequence typed 1 and 0 for ShareAdapter. A
 * refresh clears the shared items list and calls initData again.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.share;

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
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ShareFragment extends BaseActivity<SharePresenter> implements ShareContract.ShareView {

    private int page = 1;
    private int offset = 0;
    /**
     * The row count sent as the offset of the most recent load-more request.
     */
    private int loadedCount = 0;
    private int categoryId = 0;

    /**
     * Created in initView and shared with the adapter, so clearing it here also empties the
     * adapter's data.
     */
    private List<ShareBean.ChildCategory> items;
    /**
     * A reused buffer for each page that showShareResult appends; it is cleared before each fill.
     */
    private List<ShareBean.ChildCategory> newItems = new ArrayList<>();

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.text_title)
    TextView mTitle;

    private ShareAdapter adapter;

    public static void start(Context context, int categoryId) {
        Intent intent = new Intent(context, ShareFragment.class);
        intent.putExtra("data", categoryId);
        context.startActivity(intent);
    }

    private void loadMore() {
        // Fewer than 10 rows after the first load is taken as the whole list, so paging is
        // switched off instead of requesting more; for example, with 7 rows no request is sent.
        if (adapter.getData().size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreComplete();
            adapter.loadMoreEnd();
        } else if (presenter != null) {
            // With 20 rows showing, the request asks for offset "20", so the next page starts
            // after the rows already displayed.
            loadedCount = adapter.getData().size();
            presenter.share(String.valueOf(categoryId), String.valueOf(loadedCount));
            adapter.notifyLoadMoreToLoading();
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mTitle.setText("分享");
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: " + offset);
                page = offset = 0;
                // Clearing and notifying before initData empties the screen at once, so old rows
                // are not shown while the new request runs.
                items.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        items = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter = new ShareAdapter(items, this));
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
        // Registered after the adapter is created, because loadMore reads the adapter's data.
        adapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the screen is started without the extra.
        categoryId = getIntent().getIntExtra("data", 0);
        if (presenter != null)
            presenter.share(String.valueOf(categoryId), "0");
    }

    @Override
    public void reload() {

    }

    @Override
    public void showShare(ShareBean bean) {
        // Stops the pull-to-refresh spinner whether or not the reply can be used.
        mPtrFrameLayout.refreshComplete();
        // Any code other than "2000" keeps the current items and shows the loading state;
        // showContent below still runs afterwards.
        if (!"2000".equals(bean.getCode())) {
            showLoading();
        } else {
            items.clear();
            ShareBean.ChildCategory copy;
            int max = bean.getXincaiCategoryList().getChildCategory().size();
            int max1 = bean.getXincaiCategoryList().getInformationlist().size();
            // The loop runs to the length of the longer list and takes from each list only while
            // it still has entries. For example, 3 information items and 2 child categories give
            // the order info0, cat0, info1, cat1, info2.
            int count = max > max1 ? max : max1;
            for (int index = 0; index < count; index++) {
                if (max1 > index) {
                    // Each information entry is copied into a new ChildCategory typed 1, so both
                    // kinds of entry can live in one adapter list.
                    ShareBean.ChildCategory childCategory = new ShareBean.ChildCategory();
                    ShareBean.Informationlist informationlist = bean.getXincaiCategoryList().getInformationlist().get(index);
                    childCategory.setId(informationlist.getId());
                    childCategory.setActivityLabel(informationlist.getActivityLabel());
                    childCategory.setDescriptions(informationlist.getDescriptions());
                    childCategory.setImage(informationlist.getImage());
                    childCategory.setTitle(informationlist.getTitle());
                    childCategory.setType(1);
                    items.add(childCategory);
                }
                if (max > index) {
                    // Child categories are added as they are, not copied, and are retyped to 0 in
                    // place.
                    copy = bean.getXincaiCategoryList().getChildCategory().get(index);
                    copy.setType(0);
                    items.add(copy);
                }
            }
            adapter.setNewData(items);
        }
        showContent();
    }

    @Override
    public void showShareResult(ShareBean bean) {
        mPtrFrameLayout.refreshComplete();
        ShareBean.ChildCategory copy;
        // Releases the load-more footer before deciding whether paging has ended.
        adapter.loadMoreComplete();
        newItems.clear();
        int max = bean.getXincaiCategoryList().getChildCategory().size();
        int max1 = bean.getXincaiCategoryList().getInformationlist().size();
        int count = max > max1 ? max : max1;
        // Uses the same interleaving as showShare, but the results are appended after the existing
        // rows instead of replacing them.
        for (int index = 0; index < count; index++) {
            if (max1 > index) {
                ShareBean.ChildCategory childCategory = new ShareBean.ChildCategory();
                ShareBean.Informationlist informationlist = bean.getXincaiCategoryList().getInformationlist().get(index);
                childCategory.setId(informationlist.getId());
                childCategory.setActivityLabel(informationlist.getActivityLabel());
                childCategory.setDescriptions(informationlist.getDescriptions());
                childCategory.setImage(informationlist.getImage());
                childCategory.setTitle(informationlist.getTitle());
                childCategory.setType(1);
                newItems.add(childCategory);
            }
            if (max > index) {
                copy = bean.getXincaiCategoryList().getChildCategory().get(index);
                copy.setType(0);
                newItems.add(copy);
            }
        }
        // Fewer than 10 new rows is taken as the last page, matching the threshold of 10 in
        // loadMore.
        if (newItems.size() < 10)
            adapter.loadMoreEnd();
        adapter.addData(newItems);
    }

    @OnClick({R.id.image_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                // Closes this screen and returns to the previous one.
                finish();
                break;
        }
    }
}
