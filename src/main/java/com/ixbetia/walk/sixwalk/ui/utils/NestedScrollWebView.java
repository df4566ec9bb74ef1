/*
 * A WebView that acts as a nested-scrolling child, so a parent layout can take vertical drag
 * distance before and after the page scrolls. Each NestedScrollingChild method forwards to the
 * helper created in init. onTouchEvent starts a nested scroll on down. On each move it offers the
 * delta to the parent, scrolls by what is left and reports the rest back. It stops on up, cancel
 * or a second pointer. nestedOffsetY holds how far parents have moved this view during the
 * gesture, and each incoming event is shifted by it.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    public static final String TAG = "f" ;
    private NestedScrollingChildHelper childHelper;
    /**
     * Y of the previous event in local coordinates, corrected after each move for any shift the
     * parent applied to this view.
     */
    private int lastMotionY;
    /**
     * Sum of vertical window offsets reported by parents in the current gesture; reset to 0 on
     * ACTION_DOWN.
     */
    private int nestedOffsetY;
    /**
     * Out-arrays reused on every move; the helper writes into them and only index 1 (vertical) is
     * read here.
     */
    private final int[] scrollOffset = new int[2] ;
    private final int[] scrollConsumed = new int[2] ;

    public NestedScrollWebView(Context context) {
        super(context);
        init() ;
    }

    private void init() {
        // The helper must exist before setNestedScrollingEnabled, because that method and the
        // other child methods delegate to it.
        childHelper = new NestedScrollingChildHelper(this) ;
        setNestedScrollingEnabled(true) ;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed) ;
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent() ;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled() ;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A copy that gets the extra offsets from the parent's movement and is passed to the
        // WebView on move; it is recycled on each return path.
        MotionEvent trackedEvent = MotionEvent.obtain(event) ;
        int action = MotionEventCompat.getActionMasked(event) ;
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0 ;
        }
        // y is read before the shift on the next lines, so deltas are measured in the view's own
        // coordinates.
        int y = (int) event.getY() ;
        event.offsetLocation(0, nestedOffsetY) ;
        trackedEvent.offsetLocation(0, nestedOffsetY) ;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = y ;
                // Both axes are requested, but only vertical deltas are dispatched below.
                startNestedScroll(SCROLL_AXIS_HORIZONTAL | SCROLL_AXIS_VERTICAL) ;
                break ;
            case MotionEvent.ACTION_MOVE:
                // Example: last y 500, current y 480 gives deltaY 20, meaning the finger moved up
                // by 20.
                int deltaY = lastMotionY - y ;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // If the parent consumed 15 of those 20, only 5 remain for the page.
                    deltaY -= scrollConsumed[1] ;
                    trackedEvent.offsetLocation(0, scrollOffset[1]) ;
                    nestedOffsetY += scrollOffset[1] ;
                }

                int oldScrollY = getScrollY() ;
                // A parent that moves this view shifts the touch point in local coordinates;
                // subtracting the shift keeps the next delta measured against the same finger
                // position.
                lastMotionY = y - scrollOffset[1] ;
                // Clamped at the top of the page only. For example, scrollY 3 with deltaY -10
                // gives newScrollY 0, dyConsumed -3 and dyUnConsumed -7, which is offered to the
                // parent.
                int newScrollY = Math.max(0, oldScrollY + deltaY) ;
                int dyConsumed = newScrollY - oldScrollY ;
                int dyUnConsumed = deltaY - dyConsumed ;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnConsumed, scrollOffset)) {
                    lastMotionY -= scrollOffset[1] ;
                    trackedEvent.offsetLocation(0, scrollOffset[1]) ;
                    nestedOffsetY += scrollOffset[1] ;
                }
                // When the parent took or moved anything, the move is withheld from the WebView so
                // the page and parent don't both scroll for the same distance.
                if (scrollConsumed[1] != 0 || scrollOffset[1] != 0) {
                    trackedEvent.recycle() ;
                    return false ;
                } else {
                    boolean handled = super.onTouchEvent(trackedEvent) ;
                    trackedEvent.recycle() ;
                    return handled ;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the parent at the end of the gesture.
                stopNestedScroll() ;
                break ;
            case MotionEvent.ACTION_POINTER_DOWN:
                stopNestedScroll();
                break;
            default:
                break ;
        }
        trackedEvent.recycle() ;
        // Down, up, cancel and other actions reach the WebView with only the nestedOffsetY shift
        // applied.
        return super.onTouchEvent(event) ;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled) ;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes) ;
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll() ;
    }
}
