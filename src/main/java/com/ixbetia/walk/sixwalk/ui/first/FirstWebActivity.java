/*
 * Shows one banner article in an X5 web view. showArticle reads the banner passed as the "data"
 * extra, sets the title to its picture name, loads a local asset page and installs a client that
 * hides the progress bar when a page finishes. initView then loads the article's own link, and the
 * back button finishes the activity.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class FirstWebActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.wv_content)
    KX5WebView mWebView;
    @BindView(R.id.progress_wheel)
    ProgressBar progressWheel;

    /**
     * Banner item from the launching intent. It is set in showArticle and read in initView.
     */
    private FirstBean.FrontBannerList articleItem;
    private void showArticle(){
        // Without extras nothing is read or loaded, and articleItem stays null.
        if(getIntent().getExtras() == null){
            return;
        }
        // The extra under "data" must be a serialized FirstBean.FrontBannerList, or the cast
        // throws ClassCastException.
        articleItem = (FirstBean.FrontBannerList) getIntent().getSerializableExtra("data");
        mTitle.setText(articleItem.getPictureName());
        // The local asset page loads first. initView then loads the article link over it.
        mWebView.loadUrl("file:///android_asset/jd/post_detail.html");
        // The client is set after the first loadUrl call. Pages that finish afterward, including
        // the article, hide the progress bar.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Hide the progress bar.
                if(progressWheel != null){
                    progressWheel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }
        });
    }
    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        showArticle();
        mWebView.loadUrl(articleItem.getArticleLinks());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_first_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @OnClick(R.id.image_back_user)
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler.
        if(view.getId() == R.id.image_back_user){
            finish();
        }
    }
}
