// Stand-in for BGASwipeBackLayout (cn.bingoogolapple:bga-swipebacklayout, not served): keeps
// the swipe-back settings and, on swipeBackward, closes the keyboard and finishes the
// activity. There is no edge-swipe gesture tracking.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class BGASwipeBackHelper {
    private static Application application;
    private static final List<Class<? extends View>> problemViewClassList = new ArrayList<>();

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;
    private boolean isOnlyTrackingLeftEdge = true;
    private boolean isWeChatStyle = true;
    private int shadowResId;
    private boolean isNeedShowShadow = true;
    private boolean isShadowAlphaGradient = true;
    private float swipeBackThreshold = 0.3f;

    /**
     * Called once from Application.onCreate; problemViewClassList names views that swallow
     * horizontal drags (may be null).
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        BGASwipeBackHelper.application = application;
        BGASwipeBackHelper.problemViewClassList.clear();
        if (problemViewClassList != null) {
            BGASwipeBackHelper.problemViewClassList.addAll(problemViewClassList);
        }
    }

    /**
     * In this stub the delegate is stored but never called, so none of its callbacks run; the
     * library reports drags and slides through it.
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /**
     * In this stub each setter only stores its value and nothing reads it back, unlike the
     * library, which passes these settings on to its swipe-back layout.
     */
    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        this.isOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean isWeChatStyle) {
        this.isWeChatStyle = isWeChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean isNeedShowShadow) {
        this.isNeedShowShadow = isNeedShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
        this.isShadowAlphaGradient = isShadowAlphaGradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        this.swipeBackThreshold = threshold;
        return this;
    }

    /**
     * Ends the activity the way a completed swipe does: keyboard closed, activity finished.
     */
    public void swipeBackward() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        activity.finish();
    }

    public interface Delegate {
        /**
         * Whether this activity may be closed by swiping.
         */
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
