/*
 * Lays out a LinearLayout variant whose measured width is a quarter of the screen width in pixels.
 * Every child is given the full bounds at its origin, so children stack on top of each other. Each
 * layout pass logs its bounds.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalConstraint extends LinearLayout {
    public HorizontalConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every child gets the same local bounds 0, 0, r - l, b - t, so children overlap. Margins are not applied.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.i("Night", "---left:"+l+" "+t+" "+r+" "+b);
        for (int i=0; i<getChildCount(); i++) {
            View childView = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            childView.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On a 1080 px wide display, the measured width is 270.
        setMeasuredDimension(getResources().getDisplayMetrics().widthPixels/4, heightMeasureSpec);
    }
}
