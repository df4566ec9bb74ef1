/*
 * Turns a TextView into a resend button with a countdown. While counting, the view is unclickable
 * and gray and shows the seconds left; afterwards it is clickable again with the resend text. A
 * Handler drives ticks: each tick shows the remaining time, subtracts the interval and reschedules
 * itself. setDuration and setColors return this and only affect a later start. setClickListener
 * wraps the caller's listener so that each tap restarts the countdown first.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountdownTextHelper {

    private long remainingTime;
    /**
     * Identifies tick messages, so removeMessages can cancel exactly these.
     */
    private final int tickMessageId = 10010;

    private String resendText = "重新发送";
    private long duration = 60 * 1000;
    private long tickInterval = 1000;
    /**
     * Color resource ids, resolved through getResources().getColor on each update.
     */
    private int enabledColor = android.R.color.holo_blue_light;
    private int disabledColor = android.R.color.darker_gray;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == tickMessageId) {
                // With the defaults of 60000 ms and 1000 ms, the first tick shows 60 and later
                // ones 59 down to 1. After the 1 tick remainingTime is 0, so the next message
                // re-enables the view.
                if (remainingTime > 0) {
                    updateView(false);
                    remainingTime -= tickInterval;
                    // The view is held weakly, so ticking stops once it has been collected.
                    if (textViewRef.get() != null) {
                        handler.sendEmptyMessageDelayed(tickMessageId, tickInterval);
                    }
                } else {
                    updateView(true);
                }
            }
        }
    };
    private WeakReference<TextView> textViewRef;

    private void updateView(boolean shouldEnable) {
        TextView view = textViewRef.get();
        if (view != null) {
            String text;
            if (shouldEnable) {
                // Already clickable: the enabled text and color are not reapplied.
                if (view.isClickable()) {
                    return;
                }
                view.setClickable(shouldEnable);
                view.setTextColor(view.getResources().getColor(enabledColor));
                text = resendText;
            } else {
                text = (remainingTime / 1000) + "秒后" + resendText;
                // Only the first tick of a countdown changes clickability and color; later ticks
                // only update the text.
                if (view.isClickable()) {
                    view.setClickable(shouldEnable);
                    view.setTextColor(view.getResources().getColor(disabledColor));
                }
            }
            view.setText(text);
        }
    }


    public CountdownTextHelper(TextView textView) {
        this.textViewRef = new WeakReference<>(textView);
    }

    /**
     * Resets the time and ticks at once; it doesn't cancel pending ticks itself.
     */
    public CountdownTextHelper start() {
        remainingTime = duration;
        handler.sendEmptyMessage(tickMessageId);
        return this;
    }

    public CountdownTextHelper setColors(int enabledColor, int disabledColor) {
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        return this;
    }

    public CountdownTextHelper setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CountdownTextHelper setClickListener(final View.OnClickListener listener) {
        TextView view = textViewRef.get();
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing pending ticks first prevents two tick chains from running together,
                    // which would count down twice as fast.
                    handler.removeMessages(tickMessageId);
                    start();
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

}
