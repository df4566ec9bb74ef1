/*
 * Adds a small draggable icon, inflated from view_chat, as its own window through the
 * WindowManager; it starts hidden near the bottom right. Its size comes from the screen density.
 * show and hide only toggle visibility, while dismiss also removes the window, so dismiss must be
 * the last call. onTouchEvent tracks the finger: a move past a third of the icon's size starts a
 * drag that moves the window, and lifting the finger snaps the icon to the nearer left or right
 * edge.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixbetia.walk.sixwalk.R;

public class FloatingIconView extends RelativeLayout {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Set once a move passes the threshold and cleared on every finger lift. It decides whether a
     * lift snaps the icon to an edge.
     */
    private boolean dragging;
    /**
     * Holds the last raw screen coordinates of the finger, updated on every touch event.
     */
    private float rawX;
    private float rawY;
    /**
     * Holds the finger's offset inside the icon at touch-down. It is subtracted while dragging so
     * the grip point stays under the finger.
     */
    private float downX;
    private float downY;
    private int viewSize;
    private int screenWidth;
    private int screenHeight;

    public FloatingIconView(Activity activity) {
        super(activity);

        LayoutInflater.from(activity).inflate(R.layout.view_chat, this);
        setBackgroundResource(R.drawable.shape_yellow);

        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        viewSize = sizeForDensity(displayMetrics.densityDpi);

        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = viewSize;
        layoutParams.height = viewSize;
        // The icon starts two icon sizes from the right and six from the bottom. With a 96 px icon
        // on a 1080 by 1920 screen, that gives x 888 and y 1344.
        layoutParams.x = screenWidth - viewSize * 2;
        layoutParams.y = screenHeight - viewSize * 6;

        // The view is added before hide(), so the window exists but stays invisible until show is
        // called.
        windowManager.addView(this, layoutParams);
        hide();
    }

    /**
     * Returns the icon side in pixels by density bucket: ldpi 36, mdpi 48, hdpi 72, xhdpi 96, and
     * 560 dpi or more 160. Anything between xhdpi and 560, such as 480, gets 108.
     */
    private int sizeForDensity(int densityDpi) {
        if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
            return 36;
        } else if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return 48;
        } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            return 72;
        } else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            return 96;
        } else if (densityDpi >= 560) {
            return 160;
        }
        return 108;
    }

    // side: 0 left, 1 right, 3 top, 4 bottom
    private void snapToSide(int side) {
        switch (side) {
            case 0:
                layoutParams.x = 50;
                break;
            case 1:
                // Both sides keep a 50 px gap from the edge. With a 96 px icon on a 1080 px wide
                // screen, the right snap puts x at 934.
                layoutParams.x = (screenWidth - viewSize) - 50;
                break;
            case 3:
                layoutParams.y = 0;
                break;
            case 4:
                layoutParams.y = screenHeight - viewSize;
                break;
        }

        windowManager.updateViewLayout(this, layoutParams);
    }

    private void snapToNearestEdge() {
        int[] array=new int[2];
        this.getLocationOnScreen(array);
        int x;
        x = array[0];
        // Comparing the left edge with half an icon left of the screen centre is the same as
        // comparing the icon's centre with the screen centre.
        if (x < screenWidth / 2 - getWidth() / 2) {
            snapToSide(0);
        } else {
            snapToSide(1);
        }
    }

    private void moveWithTouch() {
        layoutParams.x = (int) (rawX - downX);
        // The window position is the finger position minus the grip offset. y is also raised by a
        // twenty-fifth of the screen height, which is 76 px on a 1920 px screen.
        layoutParams.y = (int) (rawY - downY - screenHeight / 25);
        windowManager.updateViewLayout(this, layoutParams);
    }

    public void show() {
        if (isShown())
            return;

        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void dismiss() {
        hide();
        windowManager.removeViewImmediate(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        rawX = ev.getRawX();
        rawY = ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging)
                    snapToNearestEdge();

                dragging = false;
                downY = downX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as a drag only once it passes a third of the icon size, 32 px for
                // a 96 px icon. Shorter moves leave the window in place, and once dragging starts,
                // every move follows the finger.
                if (dragging || (Math.abs(downX - ev.getX()) > viewSize / 3 || Math.abs(downY - ev.getY()) > viewSize / 3)) {
                    moveWithTouch();
                    dragging = true;
                }
                break;
        }

        // The event still goes to the superclass, so the normal view touch handling runs alongside
        // the drag.
        return super.onTouchEvent(ev);
    }
}
