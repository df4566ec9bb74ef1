package com.ixbetia.walk.sixwalk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixbetia.walk.sixwalk.R;

// View states: 10001 content, 10002 loading, 10003 error, 10004 empty, 10005 network.
public class SimpleMultiStateView extends StateLayoutBase {

    private static final String TAG = "SimpleMultiStateView";
    int emptyLayoutId;
    int errorLayoutId;
    int loadingLayoutId;
    int networkLayoutId;
    private int pendingViewState = -1;
    private long lastLoadingShownTime = -1;

    /**
     * Applies a state deferred by setViewState, then clears the timestamp and pending value. At
     * least 600 ms have passed when it runs, so the 400 ms check no longer defers it.
     */
    private final Runnable delayedStateRunnable = new Runnable() {
        @Override
        public void run() {
            SimpleMultiStateView.this.setViewState(pendingViewState);
            lastLoadingShownTime = -1;
            pendingViewState = -1;
        }
    };

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleMultiStateView);
        // Attribute indices: 1 error, 3 loading, 2 empty, 4 network. A missing attribute yields
        // -1, and that state gets no layout.
        errorLayoutId = a.getResourceId(1, -1);
        loadingLayoutId = a.getResourceId(3, -1);
        emptyLayoutId = a.getResourceId(2, -1);
        networkLayoutId = a.getResourceId(4, -1);
        a.recycle();
        if (a != null) {
            if (errorLayoutId != -1) {
                setStateLayout(10003, errorLayoutId);
            }
            if (emptyLayoutId != -1) {
                setStateLayout(10004, emptyLayoutId);
            }
            if (loadingLayoutId != -1) {
                setStateLayout(10002, loadingLayoutId);
            }
            if(networkLayoutId != -1){
                setStateLayout(10005, networkLayoutId);
            }
        }
    }

    public void showLoading() {
        this.setViewState(10002);
    }

    public SimpleMultiStateView setErrorLayoutId(int layoutId) {
        errorLayoutId = layoutId;
        setStateLayout(10003, errorLayoutId);
        return this;
    }

    public void showEmpty() {
        // Skipped while the page is shown, so an empty result cannot replace it.
        if (getViewState() != 10001) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    SimpleMultiStateView.this.setViewState(10004);
                }
            }, 100);
        }
    }

    public SimpleMultiStateView setEmptyLayoutId(int layoutId) {
        emptyLayoutId = layoutId;
        setStateLayout(10004, emptyLayoutId);
        return this;
    }

    public void showContent() {
        // The switch to the page lands 100 ms later, after any state set directly in the meantime.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleMultiStateView.this.setViewState(10001);
            }
        }, 100);
    }

    public SimpleMultiStateView showLoadingChained() {
        this.showLoading();
        return this;
    }

    public SimpleMultiStateView setLoadingLayoutId(int layoutId) {
        loadingLayoutId = layoutId;
        setStateLayout(10002, loadingLayoutId);
        return this;
    }

    public SimpleMultiStateView setNetworkLayoutId(int layoutId){
        networkLayoutId = layoutId;
        setStateLayout(10005, networkLayoutId);
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dropping the callback here and on detach discards a deferred state switch.
        removeCallbacks(delayedStateRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(delayedStateRunnable);
    }

    @Override
    public void setViewState(int viewState) {
        // With lastLoadingShownTime at -1, the elapsed time is huge, so the first switch away from
        // loading is never deferred.
        if (getViewState() == 10002 && viewState != 10002) {
            // LOADING → another state: if LOADING has been shown for less than 0.4s, defer the switch.
            final long delay = System.currentTimeMillis() - lastLoadingShownTime;
            if (delay < 400) {
                pendingViewState = viewState;
                postDelayed(delayedStateRunnable, 600);
            } else {
                // Just show it
                super.setViewState(viewState);
            }
        } else {
            // Other states: just show it.
            if (viewState == 10002) {
                // Only entering loading records the time that later deferrals measure from.
                lastLoadingShownTime = System.currentTimeMillis();
            }
            super.setViewState(viewState);
        }
    }

}
