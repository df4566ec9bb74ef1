/*
 * A view that draws a list of DriftingBitmap items and keeps redrawing itself. addItems waits for
 * the next pre-draw pass, when onMeasure has set width and height, then creates count items from
 * the given item's config sized to the view. onDraw draws each item and posts another invalidate 5
 * ms later. The loop runs as long as items exist and stops when the list is empty.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class FallView extends View {
    /**
     * Empty until an addItems pre-draw listener fills it.
     */
    private List<DriftingBitmap> items;
    private Context context;
    private AttributeSet attrs;
    private int width;
    private int height;

    private Runnable invalidateRunnable = new Runnable() {

        @Override
        public void run() {

            invalidate();

        }
    };


    /**
     * EXACTLY uses the given size and UNSPECIFIED uses the default. AT_MOST picks the smaller:
     * default 1000 with a limit of 800 gives 800.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(defaultSize, size);
            case MeasureSpec.UNSPECIFIED:
            default:
                return defaultSize;
        }
    }


    public FallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        this.initItems();

    }

    private void initItems() {
        this.items = new ArrayList<>();

    }

    public void addItems(final DriftingBitmap drifting, final int count) {
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself, so each addItems call adds items once; returning
                // true lets the draw go ahead.
                FallView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < count; ++i) {
                    // Each new item copies the template's config and the measured size; the
                    // template itself is not added.
                    DriftingBitmap item = new DriftingBitmap(drifting.config, FallView.this.width, FallView.this.height);
                    FallView.this.items.add(item);
                }
                FallView.this.invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((this.items.size()) <= 0) {
            return ;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            this.items.get(i).draw(canvas);

        }

        // Each frame schedules the next one, which gives a redraw roughly every 5 ms.
        this.getHandler().postDelayed(invalidateRunnable, 5);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Defaults of 1000 high and 600 wide apply when the parent doesn't fix the size; the
        // results are stored for new items.
        int measuredHeight = this.measureDimension(1000, heightMeasureSpec);
        int measuredWidth = this.measureDimension(600, widthMeasureSpec);
        this.setMeasuredDimension(measuredWidth, measuredHeight);
        this.height = measuredHeight;
        this.width = measuredWidth;

    }
}
