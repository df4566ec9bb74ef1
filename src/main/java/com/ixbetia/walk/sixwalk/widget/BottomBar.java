/*
 * Builds a horizontal tab bar from TabItemViews added in order. A tap and setCurrentItem both go
 * through one selection method, which keeps the current index, flips the tabs' selected state and
 * reports to an optional listener.
 */
package com.ixbetia.walk.sixwalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation bar: a row of TabItemViews of equal width. A tap selects a tab and tells
 * the listener; tab 0 is selected at the start.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<TabItemView> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Gives the tab the next index, so the first tab added gets 0. It gets an equal share of the
     * width through zero width and weight 1, and a click that selects it. Returns the bar so calls
     * can be chained.
     */
    public BottomBar addItem(final TabItemView tab) {
        tab.setTabPosition(tabs.size());
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        tab.setLayoutParams(params);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab.getTabPosition());
            }
        });
        tabs.add(tab);
        addView(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a tab as a tap on it does.
     */
    public void setCurrentItem(final int position) {
        // Posted to the view's message queue, so the selection runs later on the main thread and
        // not inside the caller.
        post(new Runnable() {
            @Override
            public void run() {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        // An index outside the added tabs, such as 4 with four tabs, is ignored. Choosing the
        // current tab changes nothing and only reports a reselect.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        // Example: with tab 0 current, a tap on tab 2 selects 2 and unselects 0, then reports
        // onTabSelected(2, 0) followed by onTabUnselected(0).
        int prePosition = currentPosition;
        tabs.get(position).setSelected(true);
        tabs.get(prePosition).setSelected(false);
        currentPosition = position;
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }
}
