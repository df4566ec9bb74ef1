/*
 * Builds one tab item as a vertical stack, with an icon above a text label. The constructor shows
 * the given icon and an unselected label color. The owner then assigns a position with
 * setTabPosition. Later setSelected calls use that position to pick the icon pair for tabs 0 to 3
 * and to recolor the label. Position 0 selects itself as soon as it is set.
 */
package com.ixbetia.walk.sixwalk.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.utils.DimensionUtils;

public class TabItemView extends LinearLayout {
    private static boolean sIsTabInitialized = false;
    private Context context;
    private int iconResId;
    private TextView labelView;
    private ImageView iconView;
    /**
     * Stays -1 until setTabPosition runs. Until then, selection changes only the label color,
     * because no icon case matches.
     */
    private int tabPosition = -1;

    public TabItemView(Context context, int iconResId, String label) {
        this(context, null, iconResId, label);
    }

    public TabItemView(Context context, AttributeSet attrs, int iconResId, String label) {
        this(context, attrs, 0, iconResId, label);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr,
            int iconResId, String label) {
        super(context, attrs, defStyleAttr);
        initViews(context, iconResId, label);
    }

    /**
     * Called once from the constructor. The icon passed in stays on screen until the first
     * selection change for positions 0 to 3 replaces it.
     */
    private void initViews(Context context, int iconResId, String label){
        this.context = context;
        this.iconResId = iconResId;
        this.setOrientation(LinearLayout.VERTICAL);
        iconView = new ImageView(context);
        // The icon is a 20dp square converted to pixels for the screen density; at density 2 it
        // becomes 40px.
        int intValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        LayoutParams loLayoutParams = new LayoutParams(intValue, intValue);
        loLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        loLayoutParams.topMargin = DimensionUtils.dpToPx(context, 6f);
        iconView.setImageResource(iconResId);
        iconView.setLayoutParams(loLayoutParams);
        LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // These 2.5dp margins above and below the label, together with the icon's 6dp top margin,
        // set the tab's height.
        textLayoutParams.topMargin = DimensionUtils.dpToPx(context, 2.5f);
        textLayoutParams.bottomMargin = DimensionUtils.dpToPx(context, 2.5f);
        labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextSize(DimensionUtils.dpToPx(context, 3.2f));
        labelView.setLayoutParams(textLayoutParams);
        labelView.setTextColor(ContextCompat.getColor(this.context, R.color.tab_unselect));
        this.addView(iconView);
        this.addView(labelView);
    }

    /**
     * Picks the selected (_s) or plain drawable for tabs 0 to 3. Any other position, including the
     * initial -1, leaves the image as it is.
     */
    private void updateIcon(boolean isSelected){
        int position = getTabPosition();
        if(isSelected){
            switch (position){
                case 0:
                    iconView.setImageResource(R.drawable.foot_home_s);
                    break;
                case 1:
                    iconView.setImageResource(R.drawable.foot_dyn_s);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.foot_bzr_s);
                    break;
                case 3:
                    iconView.setImageResource(R.drawable.foot_my_s);
                    break;
            }
        }else {
            switch (position){
                case 0:
                    iconView.setImageResource(R.drawable.foot_home);
                    break;
                case 1:
                    iconView.setImageResource(R.drawable.foot_dyn);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.foot_bzr);
                    break;
                case 3:
                    iconView.setImageResource(R.drawable.foot_my);
                    break;
            }
        }
    }

    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * The base call comes first, so the view's selected state is updated before the icon and label
     * are restyled. Both colors here differ from the tab_unselect color set at construction.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected){
            updateIcon(true);
            labelView.setTextColor(ContextCompat.getColor(this.context, R.color.text_web_title));
        }else {
            updateIcon(false);
            labelView.setTextColor(ContextCompat.getColor(this.context, R.color.text_web_school));
        }
    }

    /**
     * Only position 0 highlights itself here. Other positions change nothing visible until
     * setSelected is called.
     */
    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        if(tabPosition == 0){
            setSelected(true);
        }

    }
}
