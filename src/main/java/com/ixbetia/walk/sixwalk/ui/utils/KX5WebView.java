package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tencent X5 WebView with JavaScript on, for the detail pages (assets/jd/post_detail.html and
 * its show_content script) and the courier tracking page.
 */
public class KX5WebView extends WebView {

    public KX5WebView(Context context) {
        super(context);
        initSettings();
    }

    public KX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public KX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Opens a web page in this view; links followed from it open here too, not in a browser.
     */
    public void loadPage(String url) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                view.loadUrl(link);
                return true;
            }
        });
        loadUrl(url);
    }
}
