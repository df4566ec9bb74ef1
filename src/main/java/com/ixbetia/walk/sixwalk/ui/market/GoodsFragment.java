/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and load-more, requesting
 * pages of 10 through the injected presenter. The category arrives as a serialized argument from
 * newInstance and is read in initView, along with the stored user. onResume and a pull-down both
 * request the first page, which comes back through showGoods. Scrolling to the end calls loadMore,
 * whose reply comes back through showMoreGoods. pageOffset is shared by all these paths. The user
 * id is sent only when a user is stored; otherwise that argument is null.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.market.adapter.GoodsAdapter;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsContract;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsSpecPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

@SuppressLint("ValidFragment")
public class GoodsFragment extends BaseFragment<GoodsSpecPresenter> implements GoodsContract.View {

    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private GoodsAdapter adapter;
    /**
     * Stays null until initView reads it from the arguments; refresh and resume skip their
     * requests while it is null.
     */
    private CourseCategoryData.CategoryList category;
    /**
     * Sent as the offset string; set to 0 before every first-page request.
     */
    private int pageOffset = 0;
    private LoginBean.AverageUser user;


    /**
     * The category is stored under the key "data", which initView reads back, so it must be
     * Serializable.
     */
    public static GoodsFragment newInstance(CourseCategoryData.CategoryList category) {
        Bundle arg = new Bundle();
        arg.putSerializable("data", category);
        GoodsFragment goodsFragment = new GoodsFragment();
        goodsFragment.setArguments(arg);
        return goodsFragment;
    }

    /**
     * Load-more callback. The page size "10" here must match the threshold 10 below and in
     * showMoreGoods.
     */
    private void loadMore() {
        // less than one full page loaded: there is nothing more to fetch
        if (adapter.getData().size() < 10) {
            // Marks load-more finished so the adapter stops asking for more while fewer than 10
            // items are shown.
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreEnd();
            return;
        }
        if (presenter != null) {
            // The offset is the number of items already shown. With 10 items loaded, the request
            // asks for 10 items starting at offset "10".
            pageOffset = adapter.getData().size();
            if (user != null) {
                // Arguments are page size, offset, null, user id and category id, all as strings.
                presenter.loadGoods("10", pageOffset + "", null, user.getId() + "", category.getId() + "");
            } else {
                presenter.loadGoods("10", pageOffset + "", null, null, category.getId() + "");
            }
            // Shows the loading footer until showMoreGoods calls loadMoreComplete.
            adapter.notifyLoadMoreToLoading();
        }


    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The user is read before the argument check, so it is set even when the fragment has no
        // arguments.
        user = UserPreferences.getInstance().getUser();
        // Without arguments, the refresh handler and adapter are not set up and category stays
        // null, so onResume sends no request.
        if (getArguments() == null) return;
        category = (CourseCategoryData.CategoryList) getArguments().getSerializable("data");

        // Horizontal drags are not taken as the start of a pull.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The offset is reset before the category check, so it returns to 0 even when no
                // request is sent.
                pageOffset = 0;
                if (category == null) return;
                if (presenter != null) {
                    if (user != null) {
                        presenter.loadGoods("10", pageOffset + "", null, user.getId() + "", category.getId() + "");
                    } else {
                        presenter.loadGoods("10", pageOffset + "", null, null, category.getId() + "");
                    }

                }

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start only when the recycler view cannot scroll further up, that is,
                // when it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        // The adapter starts with no data; showGoods fills it.
        adapter = new GoodsAdapter(context, null);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
        // Load-more is tied to mRecyclerView, so loadMore fires as that list nears its end.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
        // Every position returns span 1, so each item takes one of the two columns.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                adapter.getItemViewType(position);
                return 1;
            }
        });

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page. The reply replaces the list through showGoods.
        pageOffset = 0;
        // initData is empty here, so the only loading on resume is the request below.
        initData();
        if (category == null) return;
        if (presenter != null) {
            if (user != null) {
                presenter.loadGoods("10", pageOffset + "", null, user.getId() + "", category.getId() + "");
            } else {
                presenter.loadGoods("10", pageOffset + "", null, null, category.getId() + "");
            }
        }
    }

    @Override
    public void showGoods(GoodsBean data) {
        // A code other than "2000" leaves the list as it is, calls showLoading and ends the
        // refresh spinner.
        if (!"2000".equals(data.getCode())) {
            showLoading();
            mPtrFrameLayout.refreshComplete();
            return;
        }
        // The offset goes up by one here; loadMore sets it again from the list size before each
        // further request.
        pageOffset++;
        // setNewData replaces the whole list with the first page.
        adapter.setNewData(data.getIxbetiaGoodslist());
        showContent();
        mPtrFrameLayout.refreshComplete();

    }

    @Override
    public void showMoreGoods(GoodsBean data) {
        // Ends the refresh indicator and clears the loading footer before the result is checked.
        mPtrFrameLayout.refreshComplete();
        adapter.loadMoreComplete();
        if (data.getIxbetiaGoodslist().size() == 0) {
            adapter.loadMoreEnd();
            return;
        }
        // Example: loadMore sets the offset to 10; if 10 items arrive it becomes 20, 20 % 10 is 0,
        // and load-more stays on. If 7 arrive it becomes 17, 17 % 10 is 7, and loadMoreEnd is
        // called.
        pageOffset += data.getIxbetiaGoodslist().size();
        // a page shorter than 10 items is the last one
        if (pageOffset % 10 > 0) {
            adapter.loadMoreEnd();
        }
        // Items are appended even after loadMoreEnd, so a final short page is still shown.
        adapter.addData(data.getIxbetiaGoodslist());
    }
}
