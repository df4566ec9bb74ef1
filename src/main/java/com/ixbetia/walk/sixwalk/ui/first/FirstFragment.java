/*
 * Home-screen fragment with a pull-to-refresh list of study nodes, a city label and a search
 * entry. initData asks the presenter for loadStudy, and the view callbacks chain further loads:
 * showStudyDetail stores the headlines and calls loadFirst, showFirst keeps linkable banners and
 * calls loadStudyByName, and showStudy rebuilds the list from the stored banners and headlines.
 * Pulling down resets the paging counters and re-enters initData. City changes arrive over
 * EventBus, which initView registers for and onDestroyView unregisters.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.CategoryEvent;
import com.ixbetia.walk.sixwalk.event.CityChangeEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.first.base.FirstHomeContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstPresenter;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.StudyAdapter;
import com.ixbetia.walk.sixwalk.utils.StatusBarUtils;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FirstFragment extends BaseFragment<FirstPresenter> implements AppBarLayout.OnOffsetChangedListener, FirstHomeContract.FirstHomeView {
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.fake_status_bar)
    View statusView;

    /**
     * Created in initView. showStudy pushes each rebuilt node list into it.
     */
    private StudyAdapter studyAdapter;

    private int pageIndex = 1;
    private int pageOffset = 0;

    private boolean refreshing = false;
    /**
     * Backing list for the adapter. showStudy clears and refills it, and the banner node is always
     * at index 0.
     */
    private List<StudyBean.Nodes> studyNodes = new ArrayList<>();

    /**
     * Filled by showFirst. The banner node in studyNodes holds this same list object, so clearing
     * it also empties that node's banners.
     */
    private List<FirstBean.FrontBannerList> bannerList = new ArrayList<>();
    /**
     * Filled by showStudyDetail. Every node with sort "2" references this list rather than a copy.
     */
    private List<StudyBean.HeadlineNewslist> headlineList = new ArrayList<>();
    /**
     * Total app bar scroll range, read once on the first offset callback while it is still 0.
     */
    private int appBarScrollRange;
    private boolean titleVisible = true;
    public static FirstFragment newInstance(){
        // The fragment is created with an empty argument bundle.
        Bundle args = new Bundle();
        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscriber
    private void selectCityMapper(CityChangeEvent event) {
        // A null event is ignored. Otherwise the address label shows the event's city name.
        if (event == null) {
            return;
        }
        mAddress.setText(event.getData().getCityName());
    }

    @Subscriber
    private void updateCategory(CategoryEvent event) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset){
        if (appBarScrollRange == 0) {
            appBarScrollRange = appBarLayout.getTotalScrollRange();
        }
        // Collapse progress of the app bar in percent; the flag flips around 20%.
        int percent = Math.abs(offset)* 100 / appBarScrollRange;
        // Example: a range of 400 and an offset of -100 give 25, which clears the flag. At exactly
        // 20 both checks match in turn, so the flag ends up true.
        if (((percent >= 20 && titleVisible))) {
            titleVisible = false;
        }
        if (((percent <= 20 && !titleVisible))) {
            titleVisible = true;
        }
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Default city label until a CityChangeEvent replaces it.
        mAddress.setText("上海");
        mTitle.setText("示例应用");
        mBack.setVisibility(View.GONE);
        // The @Subscriber methods receive events only between this register and the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        // The fake status bar view is given the real status bar height, so content starts below it
        // once the status bar is made translucent.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) statusView.getLayoutParams();
        // requireNonNull throws if the fragment is not attached to an activity.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(Objects.requireNonNull(getActivity()));
        if (!StatusBarUtils.isStatusBarTranslucent(getActivity()))
            StatusBarUtils.setStatusBarTranslucent(getActivity());
        layoutParams.height = statusBarHeight;
        statusView.setLayoutParams(layoutParams);
        // Horizontal drags do not start a pull refresh, so sideways gestures stay with the
        // content.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "onRefreshBegin: " + pageOffset);
                // The flag and counter resets must happen before initData so the reload starts
                // from the first page.
                refreshing = true;
                pageIndex = pageOffset = 0;
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the recycler view is at its top, using the
                // library's default pull-down test.
                return  PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        // Stale nodes are dropped before the adapter is built around this same list.
        studyNodes.clear();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        studyAdapter = new StudyAdapter(studyNodes,getActivity());
        mRecyclerView.setAdapter(studyAdapter);
        studyAdapter.setEnableLoadMore(true);
        studyAdapter.setLoadMoreView(new CustomLoadMoreView());
        studyAdapter.openLoadAnimation(1);
    }

    /**
     * rl_address asks for the city list; cl_search opens the search screen.
     */
    @OnClick({R.id.rl_address, R.id.cl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                if(presenter !=null){
                    presenter.loadCityMapper();
                }
                break;
            case R.id.cl_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showCities(CityMapperBean data) {
        // Shows the city picker as a dialog fragment tagged "CHANNEL" on the child fragment
        // manager.
        FirstCityFragment.newInstance(data.getSysCitylist())
                .show(getChildFragmentManager(), "CHANNEL");
    }

    @Override
    public void showFirst(FirstBean data) {
        bannerList.clear();
        // Only banners with a non-empty article link are kept. For example, three banners where
        // one has an empty link leave two.
        for (FirstBean.FrontBannerList item : data.getFrontBannerList()) {
            if (!TextUtils.isEmpty(item.getArticleLinks())) {
                bannerList.add(item);
            }
        }
        if(presenter != null){
            presenter.loadStudyByName("29");
        }
    }

    @Override
    public void showStudy(StudyBean data) {
        // Any code other than "2000" leaves the old list in place and calls showLoading. Both
        // branches then stop the refresh indicator and call showContent last.
        if (!"2000".equals(data.getCode())) {
            showLoading();
        } else {
            studyNodes.clear();
            // The first node carries the banner list.
            StudyBean.Nodes banner = new StudyBean.Nodes();
            banner.setType(0);
            banner.setFrontBannerList(bannerList);
            studyNodes.add(banner);
            for (int i = 0; i < data.getXincaiCategoryList().getNodes().size(); i++) {
                StudyBean.Nodes node = data.getXincaiCategoryList().getNodes().get(i);
                // The sort string becomes the view type, so it must be numeric or Integer.valueOf
                // throws NumberFormatException. For example, sort "2" gives type 2 and also
                // receives the headline list.
                node.setType(Integer.valueOf(node.getSort()));
                if ("2".equals(node.getSort())) {
                    node.setHeadlineNewslists(headlineList);
                }
                studyNodes.add(node);
            }
            studyAdapter.setNewData(studyNodes);
        }
        mPtrFrameLayout.refreshComplete();
        showContent();
    }

    @Override
    public void showStudyDetail(StudyBean data) {
        // On a non-"2000" code the headline list keeps its previous contents. loadFirst is
        // requested in either case.
        if (!"2000".equals(data.getCode())) {
            showLoading();
        } else {
            headlineList.clear();
            headlineList.addAll(data.getHeadlineNewslist());
        }

        if(presenter != null){
            // The cast selects the String overload of loadFirst when passing null.
            presenter.loadFirst((String)null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    public void initData() {
        // Starts the load chain. The pull-refresh handler also calls this after resetting its
        // counters.
        if (presenter != null) {
            presenter.loadStudy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops events before the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }


}
