/*
 * Search screen for goods: the user types a keyword, taps the search text, and the presenter's
 * searchGoods request returns through showSearchResults. That method copies the result list into
 * goodsList and hands the same contents to the adapter, so a tapped row's position indexes the
 * matching goods, which is then opened in GoodsDetailActivity. The pull-to-refresh frame never
 * starts a load itself; the screen only uses it to end the refresh indicator when results arrive.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsFavoriteContract;
import com.ixbetia.walk.sixwalk.ui.market.adapter.GoodsSearchAdapter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsDetailPresenter;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class GoodSearchActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsFavoriteContract.View {
    @BindView(R.id.tv_search)
    TextView mSearch;
    @BindView(R.id.et_search)
    EditText mShop;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    /**
     * Built in initView over goodsList; showSearchResults later replaces its data with setNewData.
     */
    private GoodsSearchAdapter adapter;
    /**
     * Holds the same goods as the adapter, in the same order, so the item-click position can be
     * looked up here.
     */
    private List<GoodsBean.IxbetiaGoodslist> goodsList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Stops the pull gesture from taking horizontal swipes.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            // Loading is started by the search button, not by pulling
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Pulling is allowed only when the list is scrolled to its top, so a downward
                // scroll inside the list is not taken as a pull.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

        });
        adapter = new GoodsSearchAdapter(GoodSearchActivity.this, goodsList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(GoodSearchActivity.this));
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is valid here because showSearchResults fills goodsList and the
                // adapter from the same result list.
                GoodsBean.IxbetiaGoodslist goodsBean = goodsList.get(position);
                GoodsDetailActivity.start(GoodSearchActivity.this, goodsBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_search;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void reload() {
    }

    @Override
    public void initData() {
        // No request is made when the screen opens, so any indicator is ended and the empty
        // content view shown until the first search.
        mPtrFrameLayout.refreshComplete();
        showContent();
    }

    @Override
    public void showSearchResults(GoodsBean bean) {
        mPtrFrameLayout.refreshComplete();
        if (bean.getIxbetiaGoodslist() == null) {
            showLoading();
        } else {
            // Clearing before addAll replaces the old results rather than appending, e.g. a search
            // returning 3 goods after one returning 10 leaves 3.
            goodsList.clear();
            goodsList.addAll(bean.getIxbetiaGoodslist());
            adapter.setNewData(bean.getIxbetiaGoodslist());
            showContent();
            // A non-null but empty list still shows the content view and adds a short toast.
            if (goodsList.size() == 0) {
                Toast.makeText(this, "无相关信息", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.image_back_user, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_search:
                // TextUtils.isEmpty checks only for length zero, so a keyword of spaces is still
                // sent; the fixed arguments "0" and "10" go with every search.
                if (!TextUtils.isEmpty(mShop.getText().toString())&&presenter != null) {
                    presenter.searchGoods(mShop.getText().toString(), "0", "10");
                }
                break;
        }
    }
}
