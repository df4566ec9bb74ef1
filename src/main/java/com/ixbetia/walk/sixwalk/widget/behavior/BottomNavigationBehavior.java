/*
 * Hides and re-shows a view inside a CoordinatorLayout by animating its translationY between 0 and
 * the view's own height. Only vertical nested scrolls are accepted. Each pre-scroll step then
 * picks one of two 200 ms animators, created on first use, by the sign of dy. The current
 * translation decides whether that animator starts, so repeated scroll events neither restart a
 * running slide nor repeat a finished one.
 */
package com.ixbetia.walk.sixwalk.widget.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义 Behavior，纵向滚动时隐藏（dy > 0）或重新显示（dy < 0）底部导航栏
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Moves the child from translationY 0 down by its full height; it is built on the first
     * positive dy.
     */
    private ObjectAnimator showAnimator;
    /**
     * The reverse move, from the child's height back to 0; it is built on the first negative dy.
     */
    private ObjectAnimator hideAnimator;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes) {
        // This is an equality test, not a bit test, so a scroll that reports both axes is refused
        // and this behavior gets none of its later callbacks.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull View child,
                                  @NonNull View target,
                                  int dx,
                                  int dy,
                                  @NonNull int[] consumed) {
        // consumed is never written, so the scrolling content still receives the whole dy; a dy of
        // 0 matches neither branch.
        if (dy > 0) {
            if (showAnimator == null) {
                // The height is read only once, when the animator is created, so the end value
                // stays at the height the child had at that moment.
                showAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight());
                showAnimator.setDuration(200);
            }
            if (showAnimator.isRunning())
                return;
            // The slide starts only from a translation of 0 or less. For example, a 56 px child at
            // 0 slides to 56; once it is at 56 this check fails and further positive dy does
            // nothing.
            if (child.getTranslationY() <= 0) {
                showAnimator.start();
            }
        } else if (dy < 0) {
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight(), 0);
                hideAnimator.setDuration(200);
            }
            if (hideAnimator.isRunning())
                return;
            // This mirrors the check above: the child slides back to 0 only after its translation
            // has reached its height, for example 56 of 56.
            if (child.getTranslationY() >= child.getHeight()) {
                hideAnimator.start();
            }
        }
    }
}
