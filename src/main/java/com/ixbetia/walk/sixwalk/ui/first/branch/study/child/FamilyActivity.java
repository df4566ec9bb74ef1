/*
 * Shows a pageable list of activities for one category node and lets the user narrow it with four
 * spinners. Spinner picks are posted as ExtendManagerEvent on the EventBus and come back to
 * selectExtendEvent, which merges them into filterEvent and requests rows from offset 0. loadMore
 * asks for the next 10 rows, starting from the count of rows already held. Results arrive in
 * showExtendTags, which replaces the list, and showExtendStatus, which appends to it. extendList
 * is the same list the adapter holds, and initView creates it before any refresh or result can use
 * it.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.ExtendManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.ExtendContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.AddressPopWindow;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FamilyActivity extends BaseActivity<ExtendPresenter>
    implements AppBarLayout.OnOffsetChangedListener, ExtendContract.ExtendView{

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.cl_tab)
    ConstraintLayout mSearch;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.nice_spinner1)
    NiceSpinner mSpinner1;
    @BindView(R.id.nice_spinner2)
    NiceSpinner mSpinner2;
    @BindView(R.id.nice_spinner3)
    NiceSpinner mSpinner3;
    @BindView(R.id.nice_spinner4)
    NiceSpinner mSpinner4;

    /**
     * Pages that load-more brought; load-more asks from the number of rows held. It is reset to 0
     * on pull-to-refresh and filter changes, and advanced in showExtendStatus when a page comes
     * back non-empty.
     */
    private int pageNo = 0;
    private int refreshCount = 0;
    /**
     * Category id read from the "nodes" intent extra in initData; every list request and the
     * search screen use it.
     */
    private int nodeId;
    private boolean loading = false;
    private ExtendDetailAdapter adapter;

    /**
     * Read from the "data" extra with default 1; when it is 7, rows placed by showExtendTags get
     * type 4, otherwise 1.
     */
    private int dataType;

    /**
     * Holds the last address popup opened from the area spinner; each domestic or foreign pick
     * builds a new one.
     */
    private AddressPopWindow choiceDialog;
    /**
     * Each spinner is filled from a string-array resource and reacts by comparing the selected
     * label with literal texts, so renaming an array entry without changing the matching literal
     * sends it to the else branch, or for the area spinner makes it do nothing.
     */
    private void initSpinners(){
        final List<String> areas = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner1));
        mSpinner1.attachDataSource(areas);
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---view--"+view);
                // The "all areas" label posts an event at once; the two region labels instead open
                // an address popup with the matching resource list and post nothing here.
                if ("全部区域".equals(areas.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(null));
                }else if("国内".equals(areas.get(position))){
                    String[] domestics = MainApplication.getAppContext().getResources().getStringArray(R.array.nice_s2_inside);
                    List<String> domesticList = Arrays.asList(domestics);
                    FamilyActivity.this.choiceDialog = new AddressPopWindow(FamilyActivity.this, domesticList);
                    choiceDialog.showPopupWindow();
                }else if("国外".equals(areas.get(position))){
                    String[] foreigns = MainApplication.getAppContext().getResources().getStringArray(R.array.nice_s2_outside);
                    List<String> foreignList = Arrays.asList(foreigns);
                    FamilyActivity.this.choiceDialog = new AddressPopWindow(FamilyActivity.this, foreignList);
                    choiceDialog.showPopupWindow();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final List<String> timeRanges = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner2));
        mSpinner2.attachDataSource(timeRanges);
        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---spinner2:"+timeRanges.get(position));
                // Time codes 1 to 4 are posted with second argument 1; any other label posts 0,
                // which loadFiltered sends as a null time, so that filter is cleared.
                if ("1-5天".equals(timeRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(1, 1));
                }else if("6-10天".equals(timeRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(2, 1));
                }else if("11-30天".equals(timeRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(3, 1));
                }else if("1个月及以上".equals(timeRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(4, 1));
                }else {
                    EventBus.getDefault().post(new ExtendManagerEvent(0, 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final List<String> ageRanges = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner3));
        mSpinner3.attachDataSource(ageRanges);
        mSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---spinner3:"+ageRanges.get(position));
                // The age label itself is posted as the filter value; any other label posts null
                // in its place.
                if ("0-3岁".equals(ageRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent("0-3岁", 2));
                }else if("3-9岁".equals(ageRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent("3-9岁", 2));
                }else if("9-18岁".equals(ageRanges.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent("9-18岁", 2));
                }else {
                    EventBus.getDefault().post(new ExtendManagerEvent(null, 2));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final List<String> priceSorts = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner4));
        mSpinner4.attachDataSource(priceSorts);
        mSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night", "---spinner4:"+priceSorts.get(position));
                // Codes 1 to 6 follow the order of the labels below, e.g. "5000元以下" posts 4; an
                // unmatched label posts 0, which is sent as a null order.
                if ("升序".equals(priceSorts.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(1, 3));
                }else if("降序".equals(priceSorts.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(2, 3));
                }else if("3000元以下".equals(priceSorts.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(3, 3));
                }else if("5000元以下".equals(priceSorts.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(4, 3));
                }else if("10000元以下".equals(priceSorts.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(5, 3));
                }else if("10000元以上".equals(priceSorts.get(position))){
                    EventBus.getDefault().post(new ExtendManagerEvent(6, 3));
                }else{
                    EventBus.getDefault().post(new ExtendManagerEvent(0, 3));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Load-more handler. Fewer than 10 items means the first page was not full, so no further page
     * is requested. Requests use page size 10 and carry the current spinner filters.
     */
    private void loadMore() {
        // Example: with 8 rows held the footer is switched off; with 20 rows held the request
        // covers rows 20 to 29.
        if (extendList.size() < 10){
            adapter.disableLoadMoreIfNotFullPage();
        }else {
            if (presenter != null){
                // The offset is the row count, not pageNo.
                loadFiltered(extendList.size());
                adapter.notifyLoadMoreToLoading();
            }
        }
    }

    private List<ExtendBean.IxbetiaActivityList> extendList;
    /**
     * Running merge of all spinner choices; only selectExtendEvent changes it and only
     * loadFiltered reads it.
     */
    private ExtendManagerEvent filterEvent = new ExtendManagerEvent(null, 0, null, 0);
    /**
     * Receives each ExtendManagerEvent posted on the default EventBus between register in initView
     * and unregister in onDestroy. A time or order of -1, or a null area, means the event does not
     * carry that field, so the earlier choice is kept.
     */
    @Subscriber
    private void selectExtendEvent(ExtendManagerEvent event){
        if (event == null) return;
        if (event.getArea()!=null){
            filterEvent.setArea(event.getArea());
        }
        if (event.getTime()!=-1){
            filterEvent.setTime(event.getTime());
        }
        if (event.getOrder()!=-1){
            filterEvent.setOrder(event.getOrder());
        }
        // Ages is copied only from events carrying no area, time or order, as the age spinner posts.
        if (event.getArea()==null && event.getTime()==-1 && event.getOrder()==-1){
            filterEvent.setAges(event.getAges());
        }
        // An area carried by the event replaces the first spinner's text.
        if (event.getArea()!=null){
            mSpinner1.setText(event.getArea());
        }
        if (presenter != null){
            Log.i("Night", "----> event: "+event.toString());
            // Any accepted event restarts from the first row, including a time of 0 that only
            // clears a filter.
            pageNo = 0;
            loadFiltered(0);
        }
    }

    /** Ten rows from offset with the current spinner filters. */
    private void loadFiltered(int offset) {
        // A 0 for time or order means no choice and is sent as null; e.g. time 3 is sent as "3".
        String time = filterEvent.getTime()==0?null:String.valueOf(filterEvent.getTime());
        String order =filterEvent.getOrder()==0?null:String.valueOf(filterEvent.getOrder());
        presenter.listActivitiesByCategory(nodeId, filterEvent.getArea(), time, filterEvent.getAges(), order, 10, offset);
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registered before the spinners are set up, so events they post can reach
        // selectExtendEvent.
        EventBus.getDefault().register(this);
        initSpinners();
        // A saved address is shown; an empty or missing one leaves the layout's text.
        String address = UserPreferences.getInstance().getString("address");
        if (!TextUtils.isEmpty(address)){
            mAddress.setText(address);
        }
        /**
         * 下拉刷新，重新获取数据
         */
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        // Horizontal drags do not start a refresh. A refresh empties the list, resets the counters
        // and reloads through initData, which requests offset 0 with all filters null.
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: "+refreshCount);
                extendList.clear();
                adapter.notifyDataSetChanged();
                refreshCount = pageNo = 0;
                if (presenter != null){
                    initData();
                }
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the recycler view cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });

        // The adapter keeps this list; showExtendTags refills it in place and passes it to
        // setNewData.
        extendList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExtendDetailAdapter(extendList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
        /**
         * 底部加载更多
         */
        this.adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, this.mRecyclerView);

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showExtend(ExtendBean extendBean) {

    }

    @Override
    public void showExtendTags(ExtendBean extendBean) {
        // Any code other than "2000" goes to showFailed.
        if ("2000".equals(extendBean.getCode())){
            // Clearing first makes this result replace the rows rather than add to them; e.g. with
            // dataType 7 each row gets type 4, and with any other value type 1.
            extendList.clear();
            for (int i = 0; i < extendBean.getIxbetiaActivityList().size(); i++) {
                ExtendBean.IxbetiaActivityList list = extendBean.getIxbetiaActivityList().get(i);
                list.setType(dataType == 7? 4: 1);
                extendList.add(list);
            }
            adapter.setNewData(extendList);
        }else {
            showFailed();
        }
        // Runs on success and failure alike, so the pull header and loading view are closed either
        // way.
        mPtrFrameLayout.refreshComplete();
        hideLoading();
    }

    @Override
    public void showExtendStatus(ExtendBean extendBean) {
        // A code other than "2000" marks the footer failed and leaves the rows and pageNo
        // unchanged.
        if ("2000".equals(extendBean.getCode())){
            if (extendBean.getIxbetiaActivityList().size() > 0){
                // pageNo counts only non-empty pages. Example: 10 rows are appended and loading
                // stays open; 4 rows are appended and load-more ends; 0 rows add nothing and also
                // end it.
                pageNo ++;
                adapter.addData(extendBean.getIxbetiaActivityList());
            }
            if (extendBean.getIxbetiaActivityList().size() < 10) adapter.loadMoreEnd();
            else adapter.loadMoreComplete();
        }else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showExtendDetail(ExtendBean extendBean) {

    }

    @Override
    public void showExtendFooter(ExtendBean extendBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    public void initData() {
        // The launching intent must carry "nodes" as an Integer, because a missing extra makes the
        // unboxing throw; a negative id loads nothing.
        dataType = getIntent().getIntExtra("data", 1);
        nodeId = (Integer) getIntent().getSerializableExtra("nodes");
        if (presenter != null){
            if (nodeId > -1){
                // First page of 10 rows from offset 0, with area, time, ages and order all unset.
                presenter.listActivitiesByCategory(nodeId, null, null, null, null, 10, 0);
            }
        }
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.image_back_user, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_search:
                // Opens search for this node; the 12 is passed through unchanged.
                ACSearchActivity.start(this,12, nodeId);
                Log.i("Night", "---cl_tab---");
                break;
        }
    }
}
