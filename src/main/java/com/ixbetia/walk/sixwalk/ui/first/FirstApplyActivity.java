/*
 * Shows the details of one recommended activity, received either as a
 * FirstDetailBean.Recommendlist under "data" or as a SearchBean.IxbetiaActivityList under
 * "searchData". initView reads whichever extra is present, fills the header views and splits the
 * comma-separated labels into up to three label views. It then loads a bundled HTML page, and once
 * that page finishes, the item's content is escaped and passed to the page's show_content script.
 * If the activity's end date has passed, the sign-up area is greyed out and applyEnabled is
 * cleared. Otherwise a tap on it opens ActivityApplyActivity with the same item.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;
import com.ixbetia.walk.sixwalk.bean.SearchBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.GeneralView;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;
import com.ixbetia.walk.sixwalk.utils.DateUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 推荐活动界面
 */

public class FirstApplyActivity extends BaseActivity implements GeneralView {
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.iv_image)
    ImageView mImageView;
    @BindView(R.id.tv_description)
    TextView mDescription;
    @BindView(R.id.tv_sold)
    TextView mCount;
    @BindView(R.id.tv_brw)
    TextView mBrw;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.tv_label_0)
    TextView mLabel0;
    @BindView(R.id.tv_label_1)
    TextView mLabel1;
    @BindView(R.id.tv_label_2)
    TextView mLabel2;
    @BindView(R.id.rl_bug)
    RelativeLayout mApply;
    @BindView(R.id.wv_content)
    KX5WebView mWebView;
    @BindView(R.id.progress_wheel)
    ProgressBar progressWheel;
    /**
     * Guards the sign-up click in onViewClicked independently of the view's clickable state. It is
     * cleared only in initView, once the end date is found to be in the past.
     */
    private boolean applyEnabled = true;
    /**
     * Read first from the "data" extra. The rest of the class checks this field first and falls
     * back to searchItem only when it is null.
     */
    private FirstDetailBean.Recommendlist recommend;
    /**
     * Filled only when recommend is null, from the "searchData" extra.
     */
    private SearchBean.IxbetiaActivityList searchItem;

    /**
     * Stores the item under "data", which initView reads back with getSerializableExtra and
     * prefers over "searchData".
     */
    public static void start(Context context, FirstDetailBean.Recommendlist item) {
        Intent intent = new Intent(context, FirstApplyActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    /**
     * Stores the item under "searchData", which initView reads only when no "data" item is found.
     */
    public static void start(Context context, SearchBean.IxbetiaActivityList item) {
        Intent intent = new Intent(context, FirstApplyActivity.class);
        intent.putExtra("searchData", item);
        context.startActivity(intent);
    }

    @Override
    public void reload() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_apply;
    }

    // Once the page has loaded, hides the progress bar and hands the activity content to the page script
    private void loadDetailPage() {
        mWebView.loadUrl("file:///android_asset/jd/post_detail.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Posting to the web view's queue makes the progress bar and script call run on
                // the UI thread.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        progressWheel.setVisibility(View.GONE);
                        String text = (recommend != null ? recommend.getContent() : searchItem.getContent()).replace("'", "\"");
                        // Builds a javascript: URL that calls show_content with a single-quoted
                        // literal. Because of the escaping, no raw quote, backslash or newline can
                        // end that literal early.
                        String s = "javascript:show_content(" + "'" + escapeJsString(text) + "'" + ")";
                        mWebView.loadUrl(s);
                    }
                });
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        });

    }


    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() * 2);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitle.setText(R.string.product_detail);
        // With no extras at all, the views stay empty, no page is loaded and applyEnabled stays
        // true.
        if (getIntent().getExtras() == null) {
            return;
        }
        // getSerializableExtra returns null when "data" is absent, which sends control to the
        // searchData branch.
        recommend = (FirstDetailBean.Recommendlist) getIntent().getSerializableExtra("data");
        if (recommend != null) {
            ImageLoader2.loadImage(this, recommend.getImage(), mImageView);
            mDescription.setText(recommend.getTitle());
            mCount.setText(recommend.getEntryCount() + "");
            mBrw.setText(recommend.getBrowseCount() + "");
            String time = DateUtils.formatStartTime(DateUtils.formatDate(recommend.getStartDate(), "yyyy.MM.dd HH:mm")) +
                    " - " +
                    DateUtils.formatEndTime(DateUtils.formatDate(recommend.getEndDate(), ""));
            mTime.setText(time);
            mAddress.setText(recommend.getDetailedAddress());
            mPrice.setText(recommend.getEntryFee() + "");
            // Called only after recommend is set, because onPageFinished reads it to build the
            // script call.
            loadDetailPage();
            String s = recommend.getActivityLabel();
            // split drops trailing empty pieces, so "a,b," yields 2 labels and hides mLabel2. An
            // empty label string yields one empty piece, so mLabel0 is set to empty text. Any
            // labels after the third are ignored.
            String[] strings = s.split(",");
            if (strings.length == 1) {
                mLabel0.setText(strings[0]);
                mLabel1.setVisibility(View.GONE);
            } else if (strings.length == 2) {
                mLabel0.setText(strings[0]);
                mLabel1.setText(strings[1]);
                mLabel2.setVisibility(View.GONE);
            } else if (strings.length >= 3) {
                mLabel0.setText(strings[0]);
                mLabel1.setText(strings[1]);
                mLabel2.setText(strings[2]);
            }
            // Compares the end date with the current time in epoch milliseconds. An activity that
            // is still running returns here, so the greying below is skipped.
            if (recommend.getEndDate() < System.currentTimeMillis()) {
                // 今天 比活動結束時間 晚  结束了
            } else {
                // 进入活动
                return;
            }
        } else {
            // Mirrors the recommend branch field by field for the search result type.
            searchItem = (SearchBean.IxbetiaActivityList) getIntent().getSerializableExtra("searchData");
            ImageLoader2.loadImage(this, searchItem.getImage(), mImageView);
            mDescription.setText(searchItem.getTitle());
            mCount.setText(searchItem.getEntryCount() + "");
            mBrw.setText(searchItem.getBrowseCount() + "");
            String time = DateUtils.formatStartTime(DateUtils.formatDate(searchItem.getStartDate(), "yyyy.MM.dd HH:mm")) +
                    " - " +
                    DateUtils.formatEndTime(DateUtils.formatDate(searchItem.getEndDate(), ""));
            mTime.setText(time);
            mAddress.setText(searchItem.getDetailedAddress());
            mPrice.setText(searchItem.getEntryFee() + "");
            loadDetailPage();
            String s = searchItem.getActivityLabel();
            String[] strings = s.split(",");
            if (strings.length == 1) {
                mLabel0.setText(strings[0]);
                mLabel1.setVisibility(View.GONE);
            } else if (strings.length == 2) {
                mLabel0.setText(strings[0]);
                mLabel1.setText(strings[1]);
                mLabel2.setVisibility(View.GONE);
            } else if (strings.length >= 3) {
                mLabel0.setText(strings[0]);
                mLabel1.setText(strings[1]);
                mLabel2.setText(strings[2]);
            }
            if (searchItem.getEndDate() < System.currentTimeMillis()) {
                // 今天 比活動結束時間 晚  结束了
            } else {
                // 进入活动
                return;
            }
        }
        // Reached only when the end date has passed. The area is made unclickable and recoloured,
        // and the flag also blocks onViewClicked.
        mApply.setClickable(false);
        applyEnabled = false;
        mApply.setBackgroundColor(getResources().getColor(R.color.news_tv_source_color));
    }

    @OnClick({R.id.image_back_user, R.id.rl_bug})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.rl_bug: // 去报名

                // The item passed on is recommend when it is set and searchItem otherwise,
                // matching the branch initView took.
                if (applyEnabled) {
                    if (recommend != null) {
                        ActivityApplyActivity.start(this, recommend);
                    } else {
                        ActivityApplyActivity.start(this, searchItem);
                    }
                }

                break;
            default:
                break;
        }
    }
}
