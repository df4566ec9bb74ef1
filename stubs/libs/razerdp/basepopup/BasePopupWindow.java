// Stand-in for BasePopup 2.x (razerdp.basepopup, not served for the support library): a
// full-screen PopupWindow over the activity's decor view, dimmed, with the subclass's content
// view in the middle. A touch outside the content or the back key dismisses it, and the
// OnDismissListener hears of every dismissal.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private static final int BACKGROUND_COLOR = 0x8f000000;
    private static final long ANIMATION_DURATION = 300;

    private final Context context;
    private final View contentView;
    private final FrameLayout popupView;
    private final PopupWindow popupWindow;
    private OnDismissListener onDismissListener;
    private boolean popupFadeEnable = true;
    private boolean showRequested;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.contentView = onCreateContentView();
        this.popupView = new FrameLayout(context);
        popupView.setBackgroundColor(BACKGROUND_COLOR);
        if (contentView != null) {
            popupView.addView(contentView, contentLayoutParams(contentView));
        }
        popupView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && !isInsideContent(event)) {
                dismiss();
            }
            return true;
        });
        this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /**
     * The popup's content, usually createPopupById(R.layout.x). Called from this constructor,
     * before the subclass's own fields are set.
     */
    public abstract View onCreateContentView();

    /**
     * Animation the content runs when shown; none by default.
     */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /**
     * Scales the content up from its centre.
     */
    protected Animation getDefaultScaleAnimation() {
        Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    /**
     * Whether the whole popup fades in when shown (default true).
     */
    public BasePopupWindow setPopupFadeEnable(boolean popupFadeEnable) {
        this.popupFadeEnable = popupFadeEnable;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Shows the popup over the activity. Before the activity's window is attached the popup
     * waits and shows as soon as it is.
     */
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        showRequested = true;
        if (decorView.getWindowToken() == null) {
            decorView.post(() -> {
                if (showRequested) {
                    showPopupWindow();
                }
            });
            return;
        }
        showRequested = false;
        popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
        if (popupFadeEnable) {
            Animation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(ANIMATION_DURATION);
            popupView.startAnimation(fade);
        }
        Animation showAnimation = onCreateShowAnimation();
        if (showAnimation != null && contentView != null) {
            contentView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        showRequested = false;
        if (popupWindow.isShowing()) {
            // Closes at once with no fade-out or dismiss animation, whereas BasePopup fades the
            // popup out when fading is enabled.
            popupWindow.dismiss();
        }
    }

    private boolean isInsideContent(MotionEvent event) {
        if (contentView == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= contentView.getLeft() && x < contentView.getRight()
                && y >= contentView.getTop() && y < contentView.getBottom();
    }

    private static FrameLayout.LayoutParams contentLayoutParams(View contentView) {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp;
        if (params instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) params;
        } else if (params != null) {
            lp = new FrameLayout.LayoutParams(params.width, params.height);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hears the popup's dismissal, however it came about.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
