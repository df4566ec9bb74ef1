package com.ixbetia.walk.sixwalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that shows one state at a time. The children declared in the layout file are
 * the page itself; each state code may have a layout of its own (setStateLayout), which is
 * inflated on first use and shown instead of the page. A state without a layout shows the page.
 * A click on a state's layout asks the OnReloadListener to load again.
 */
public class StateLayoutBase extends FrameLayout {

    public interface OnReloadListener {
        void onReload();
    }

    private final SparseIntArray stateLayouts = new SparseIntArray();
    private final SparseArray<View> stateViews = new SparseArray<>();
    private final List<View> contentViews = new ArrayList<>();
    private int viewState = -1;
    private OnReloadListener reloadListener;

    public StateLayoutBase(Context context) {
        this(context, null);
    }

    public StateLayoutBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateViews.indexOfValue(child) < 0) {
                contentViews.add(child);
            }
        }
    }

    /**
     * Gives a state its layout. A layout already inflated for that state is dropped and shown
     * again from the new one.
     */
    public void setStateLayout(int state, int layoutId) {
        View old = stateViews.get(state);
        if (old != null) {
            removeView(old);
            stateViews.remove(state);
        }
        stateLayouts.put(state, layoutId);
        if (viewState == state) {
            showState(state);
        }
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        showState(state);
    }

    public void setonReLoadlistener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    private void showState(int state) {
        View stateView = getStateView(state);
        for (View content : contentViews) {
            content.setVisibility(stateView == null ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < stateViews.size(); i++) {
            View view = stateViews.valueAt(i);
            view.setVisibility(view == stateView ? View.VISIBLE : View.GONE);
        }
    }

    private View getStateView(int state) {
        View view = stateViews.get(state);
        if (view != null) {
            return view;
        }
        int layoutId = stateLayouts.get(state, 0);
        if (layoutId == 0) {
            return null;
        }
        view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onReload();
                }
            }
        });
        stateViews.put(state, view);
        addView(view);
        return view;
    }
}
