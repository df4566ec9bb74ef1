/*
 * Keeps a content view's height equal to the window's visible display frame, so the view shrinks
 * to the area left visible when the soft keyboard covers part of the window. assist creates an
 * instance whose layout listener stays registered. On each global layout pass the listener
 * measures the visible height and requests a layout only if the height changed.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

@SuppressWarnings("ALL")
public class KeyboardResizeHelper {

    private View contentView;
    private ViewGroup.LayoutParams layoutParams;
    private int previousHeight;

    private KeyboardResizeHelper(View contentView) {
        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight(getUsableHeight());
            }
        });
        // Read here, but first used when the listener fires on a later layout pass.
        layoutParams = contentView.getLayoutParams();
    }


    private int getUsableHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // Example: top 63 and bottom 1200 give a usable height of 1137.
        return rect.bottom - rect.top;
    }

    private void adjustHeight(int height) {
        // previousHeight starts at 0, so the first pass always applies; skipping unchanged heights
        // keeps requestLayout from retriggering layout on every pass.
        if (height != previousHeight) {
            layoutParams.height = height;
            contentView.requestLayout();
            previousHeight = height;
        }
    }

    public static void assist(View contentView) {
        new KeyboardResizeHelper(contentView);
    }
}
