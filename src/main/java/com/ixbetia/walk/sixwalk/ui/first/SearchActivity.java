/*
 * Search screen with a keyword box, a grid of recent keywords and a results list. search sends the
 * current text to the presenter, then updates a newest-first history of at most eight distinct
 * keywords, saves it in UserPreferences under "search_history" and shows it in the grid. initData
 * loads the saved history at start. Tapping a history keyword puts it in the box and searches
 * again, and showSearchResults fills the results list.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.SearchBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.SearchContract;
import com.ixbetia.walk.sixwalk.ui.first.adapter.ActivitySearchAdapter;
import com.ixbetia.walk.sixwalk.ui.first.adapter.SearchAdapter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SearchPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchView {


    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mTapRecyclerView;
    @BindView(R.id.include_title)
    ConstraintLayout mLayout;

    private ActivitySearchAdapter activitySearchAdapter;

    private SearchAdapter searchAdapter;
    /**
     * Newest-first history. initData replaces this field with the stored list, so later code works
     * on that list.
     */
    private List<String> historyKeywords = new ArrayList<>();
    /**
     * Scratch list that search uses while rebuilding the history.
     */
    private List<String> tempKeywords = new ArrayList<>();
    /**
     * Running total of result items received across calls.
     */
    private int loadedCount = 0;

    /**
     * Does nothing when no presenter has been injected.
     */
    private void search() {
        if(presenter !=null){
            // The query goes out before the history check, so a keyword already in the history is
            // still searched.
            presenter.search(mSearch.getText().toString(),"10","0");
            // A keyword already in the history leaves the history unchanged.
            boolean flag = true;
            // Only the first eight entries are compared. For example, history [a,b,c] with text
            // "b" matches at index 1 and returns early.
            for (int i = 0; i < 8; i++) {
                if (i < historyKeywords.size()) {
                    if (historyKeywords.size() > 0 && mSearch.getText().toString().equals(historyKeywords.get(i))) {
                        flag = false;
                        break;
                    }
                }
            }
            if (!flag) {
                return;
            }
            tempKeywords.clear();
            // Keeps at most seven non-empty old entries, so with the new keyword in front the
            // history never exceeds eight. For example, a..h plus "x" becomes x,a..g.
            for (int i = 0; i < 7; i++) {
                if (i < historyKeywords.size() && historyKeywords.size() > 0 && !TextUtils.isEmpty(historyKeywords.get(i))) {
                    tempKeywords.add(historyKeywords.get(i));
                }
            }

            historyKeywords.clear();
            historyKeywords.add(mSearch.getText().toString());
            historyKeywords.addAll(tempKeywords);
            UserPreferences.getInstance().putList("search_history", historyKeywords);
            Log.i("Night", "-----search---" + historyKeywords.size());
            activitySearchAdapter.setNewData(historyKeywords);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mTitle.setText(R.string.search);
        mLayout.setBackgroundColor(getResources().getColor(R.color.text_activity_label));
        // Four-column grid where every keyword takes one cell.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        mTapRecyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        activitySearchAdapter = new ActivitySearchAdapter(this, historyKeywords);
        mTapRecyclerView.setAdapter(activitySearchAdapter);
        activitySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the field by position, which matches the adapter once setNewData has given
                // it the same list.
                String itemString = historyKeywords.get(position);
                Log.i("Night", "---itemString---" + itemString);
                // The text must be set first because search reads the keyword from the box.
                mSearch.setText(itemString);
                search();
            }
        });

        searchAdapter = new SearchAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @OnClick({R.id.image_back_user, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_search:
                // An empty box is ignored. History taps skip this check and call search directly.
                if(!TextUtils.isEmpty(mSearch.getText().toString())) {
                    search();
                }
                break;
        }
    }

    @Override
    public void showSearchResults(SearchBean data) {
        Log.i("Night", "---loadActivity--" + data.toString());
        mPtrFrameLayout.refreshComplete();
        // A null list switches to loading state without touching the count or the adapter.
        // refreshComplete has already run above.
        if(data.getIxbetiaActivitylist() == null){
            showLoading();
            return;
        }
        // For example, two responses of 10 items give a count of 20, while setNewData shows only
        // the latest response.
        loadedCount += data.getIxbetiaActivitylist().size();
        searchAdapter.setNewData(data.getIxbetiaActivitylist());
        showContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        mPtrFrameLayout.refreshComplete();
        showContent();
        // Replaces the in-memory history with the stored list. The grid gets it only when it is
        // non-empty; otherwise the adapter keeps the list it was built with.
        historyKeywords = UserPreferences.getInstance().getList("search_history");
        if(historyKeywords.size() > 0){
            activitySearchAdapter.setNewData(historyKeywords);
        }
    }

    @Override
    public void reload() {

    }

}
