/*
 * Shows one page of an activity's details in one of two modes, chosen by the "data" integer from
 * newInstance. Type 0 shows a list: a RecyclerView whose SternAdapter rows come from the parsed
 * highlight string, plus a route-info block and a highlights title block added around those rows.
 * Every other type hides the list and loads a URL into a NestedScrollWebView. The web view is
 * created in code and added to mMain for both modes. onDestroy empties it, detaches it and
 * destroys it.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ACDetailBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.first.base.FirstView;
import com.ixbetia.walk.sixwalk.ui.utils.NestedScrollWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ACWebFragment extends BaseFragment implements FirstView{
    @BindView(R.id.cl_list)
    ConstraintLayout mList;
    @BindView(R.id.cl_main)
    ConstraintLayout mMain;
    @BindView(R.id.rv_stern)
    RecyclerView mStern;
    /**
     * The same list instance is passed to SternAdapter, so showHighlights fills the adapter's rows
     * by filling this list.
     */
    private List<String> highlights = new ArrayList<>();
    private SternAdapter adapter;
    private ACDetailBean detailBean;
    private NestedScrollWebView webView;
    /**
     * Built in loadUrl. shareUrlBuilder differs from urlBuilder only in its ifShare value.
     */
    private StringBuilder urlBuilder;
    private StringBuilder shareUrlBuilder;

    TextView beginInfo,
            destinationInfo,
            journeyInfo,
            routeInfo,
            transportInfo;

    TextView sternTextView;
    View sternLine;

    public static ACWebFragment newInstance(int type, ACDetailBean detailBean) {

        Bundle args = new Bundle();
        args.putInt("data", type);
        args.putSerializable("bean", detailBean);
        ACWebFragment fragment = new ACWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acweb;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without arguments the fragment sets up nothing, and webView stays null, which onDestroy
        // checks for.
        if (getArguments() == null) return;
        int type = getArguments().getInt("data");
        detailBean = (ACDetailBean) getArguments().getSerializable("bean");
        webView = new NestedScrollWebView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        mMain.addView(webView);
        if (type == 0) {
            webView.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
            mStern.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter has to exist before addHeader and addFooter, because both attach their
            // inflated views to it.
            adapter = new SternAdapter(highlights, getActivity());
            addHeader(mStern);
            addFooter(mStern);
            // This call must come after addHeader, which assigns the TextViews it writes to.
            // showHighlights likewise needs the views that addFooter assigns.
            setHeaderInfo(detailBean);
            showHighlights(detailBean);
            // Highlights are loaded before the adapter is attached, so the first layout already
            // shows the filled list.
            mStern.setAdapter(adapter);
        } else {
            webView.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
            loadUrl(type, detailBean);
        }
    }

    private void addHeader(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_activity, recyclerView, false);

        beginInfo = headerView.findViewById(R.id.tv_begin_info);
        destinationInfo = headerView.findViewById(R.id.tv_destination_info);
        journeyInfo = headerView.findViewById(R.id.tv_journey_info);
        routeInfo = headerView.findViewById(R.id.tv_route_info);
        transportInfo = headerView.findViewById(R.id.tv_transport_info);
        // The route-info block inflated from header_activity is passed to setFooterView, so
        // BaseQuickAdapter places it after the highlight rows.
        adapter.setFooterView(headerView);
    }

    private void addFooter(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_activity, recyclerView, false);
        sternTextView = footerView.findViewById(R.id.tv_stern);

        sternLine = footerView.findViewById(R.id.line);
        // The highlights title and line from footer_activity are passed to setHeaderView, so they
        // appear above the highlight rows.
        adapter.setHeaderView(footerView);
    }

    private void setHeaderInfo(ACDetailBean detailBean) {

        beginInfo.setText(detailBean.getIxbetiaActivity().getStartingPointDetailed());
        destinationInfo.setText(detailBean.getIxbetiaActivity().getDestinationDetailed());
        journeyInfo.setText(detailBean.getIxbetiaActivity().getStroke());
        routeInfo.setText(detailBean.getIxbetiaActivity().getLine());
        transportInfo.setText(detailBean.getIxbetiaActivity().getTravelMode());
    }

    /**
     * A value shorter than 12 characters, such as the empty list [], holds no highlight. The first
     * 9 characters and the last 3 are stripped, then the rest is split on the "},{"key":" separator.
     * For example, [{"key":"A"},{"key":"B"}] gives A and B.
     */
    private void showHighlights(ACDetailBean detailBean) {

        String eventHighlights = detailBean.getIxbetiaActivity().getEventHighlights();
        highlights.clear();
        if (eventHighlights != null && eventHighlights.length() >= 12) {
            String s = eventHighlights.substring(9);
            s = s.substring(0, s.length() - 3);
            String[] split = s.split("\"\\},\\{\"key\":\"");
            // String.split always returns at least one element, so any value of 12 or more
            // characters makes the title and line visible.
            if (split.length > 0) {
                highlights.addAll(Arrays.asList(split));
                sternTextView.setVisibility(View.VISIBLE);
                sternLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(int type, ACDetailBean activityContent) {
        urlBuilder = new StringBuilder();
        shareUrlBuilder = new StringBuilder();
        // Type 1 uses the activity's content link, and other types use the tourism-notice link.
        // When a link is empty, a share address is built from the activity id instead.
        if (type == 1) {
            if (TextUtils.isEmpty(activityContent.getIxbetiaActivity().getContentLink())) {
                urlBuilder.append("http://travel.example/").append("ixbetiaActivityShare")
                        .append("?").append("activityId").append("=")
                        .append(activityContent.getIxbetiaActivity().getId());
            } else {
                urlBuilder.append(activityContent.getIxbetiaActivity().getContentLink());
            }
        } else {
            if (TextUtils.isEmpty(activityContent.getIxbetiaActivity().getTourismNoticeLink())) {
                urlBuilder.append("http://travel.example/").append("ixbetiaTourismNoticeShare")
                        .append("?").append("activityId").append("=")
                        .append(activityContent.getIxbetiaActivity().getId());
            } else {
                urlBuilder.append(activityContent.getIxbetiaActivity().getTourismNoticeLink());
            }

        }
        // The share URL is copied from the base before ifShare=0 is added. For example, a base
        // ending in activityId=5 loads with &ifShare=0 and is shared with &ifShare=1.
        shareUrlBuilder.append(urlBuilder).append("&").append("ifShare").append("=").append("1");
        urlBuilder.append("&").append("ifShare").append("=").append("0");
        webView.loadUrl(urlBuilder.toString());
        // Returning true after loadUrl keeps every link the user taps inside this web view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading empty content and clearing history stops the current page before teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
