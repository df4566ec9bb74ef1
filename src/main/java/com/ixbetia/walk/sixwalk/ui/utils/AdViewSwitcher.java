/*
 * Rotates a list of headline items through the two views of a ViewSwitcher, binding the title,
 * description and image into one view before showing it. setViewFactory must be called before
 * setAds, because bindItem needs the views that getCurrentView and getNextView return. setAds
 * binds the first item, and every bind schedules the next switch. A SwitchHandler message 1.5
 * seconds later advances the index, binds the hidden view and shows it, so the rotation continues
 * while two or more items are loaded. Taps report the bound item's position to the
 * AdClickListener.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdViewSwitcher extends ViewSwitcher {
    /**
     * Holds the items last passed to setAds, and index always points into this list.
     */
    private List<StudyBean.HeadlineNewslist> headlines = new ArrayList<>();
    private int index;

    /**
     * Only the position is forwarded, and the view is ignored. With no listener set, a tap does
     * nothing.
     */
    private void onAdClicked(int position, View view) {
        if(listener != null) {
            listener.onClick(position);
        }
    }

    /**
     * Every bind restarts the 1.5 second timer, so both setAds and each switch keep the rotation
     * going. The click listener is replaced on each bind and captures the position, so a reused
     * view reports the item bound into it last.
     */
    private void bindItem(StudyBean.HeadlineNewslist headlineNewslist, View child, int position) {
        TextView title = (TextView) child.findViewById(R.id.tv_content);
        title.setText(headlineNewslist.getTitle());
        ((ConstraintLayout)child.findViewById(R.id.cl_main)).setOnClickListener(v -> AdViewSwitcher.this.onAdClicked(position, v));
        TextView description = (TextView) child.findViewById(R.id.tv_description);
        description.setText(headlineNewslist.getDescriptions());
        ImageView icon = (ImageView) child.findViewById(R.id.iv_image);
        ImageLoader2.loadImage(MainApplication.getAppContext(), headlineNewslist.getImage(), icon);
        scheduleNextSwitch();
    }

    private View createAdView(int resId) {
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    AdClickListener listener;
    private int itemCount;
    private SwitchHandler handler;

    public AdViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFields();
        initAnimations();
    }

    private void initFields() {
        headlines = new ArrayList<>();
        handler = new SwitchHandler(this);
    }

    private void initAnimations() {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_out));
    }

    /**
     * The index wraps around, so with three items it goes 0, 1, 2, 0. The item is bound into the
     * hidden view before showNext animates it in. With fewer than two items the single view stays
     * in place.
     */
    public void showNextAd() {
        if (headlines == null || headlines.size() < 2) {
            // not changing
            return;
        }
        if (index == headlines.size()-1) {
            index = 0;
        } else {
            index += 1;
        }
        bindItem(headlines.get(index), getNextView(), index);
        showNext();
    }

    public void setViewFactory(int resId) {
        setFactory(() -> createAdView(resId));
    }

    /**
     * The index is reset to 0 before the null check, so a null list keeps the old items but
     * restarts the count from the first. The first item is bound into the visible view, not the
     * next one.
     */
    public void setAds(List<StudyBean.HeadlineNewslist> ads, int itemCount) {
        index = 0;
        this.itemCount = itemCount;
        if (ads == null) {
            return;
        }
        headlines.clear();
        headlines.addAll(ads);
        bindItem(ads.get(0), getCurrentView(), 0);
    }

    /**
     * Pending what-0 messages are removed before sending, so at most one switch stays queued. This
     * matters because both bindItem and the handler call this method after each switch.
     */
    public void scheduleNextSwitch() {
        if (headlines == null || headlines.size() < 2) {
            // not changing
            return;
        }
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1500L);
    }

    public void setOnClickListener(AdClickListener listener) {
        this.listener = listener;
    }

    /**
     * The handler holds the switcher only through a weak reference, so a queued message does not
     * keep a discarded view alive. Once the switcher is collected, messages do nothing.
     */
    private static class SwitchHandler extends Handler {
        private WeakReference<AdViewSwitcher> switcherRef;

        public SwitchHandler(AdViewSwitcher switcher) {
            switcherRef = new WeakReference<AdViewSwitcher>(switcher);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdViewSwitcher switcher = switcherRef.get();
            if (switcher != null) {
                switcher.showNextAd();
                switcher.scheduleNextSwitch();
            }
        }
    }

    public interface AdClickListener {
        void onClick(int position);
    }
}
