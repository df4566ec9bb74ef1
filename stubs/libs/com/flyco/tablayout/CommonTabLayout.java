// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), not served on Maven Central: a row of
// equal tabs, each an icon over a title, built from setTabData; a tap selects the tab and tells
// the OnTabSelectListener, which switches the page; setCurrentTab marks a tab without telling it.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {

    private static final int TEXT_SELECT_COLOR = 0xFFFFFFFF;
    private static final int TEXT_UNSELECT_COLOR = 0xAAFFFFFF;

    private final LinearLayout mTabsContainer;
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's class, this stub reads no tl_ attributes from attrs and draws no
     * indicator, underline or divider, so text size and colors stay fixed whatever the layout XML
     * sets.
     */
    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            // Each tab here is always an icon above its title, with no icon gravity taken from
            // attributes and no message badge as the library offers.
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setGravity(Gravity.CENTER);
            title.setText(mTabEntitys.get(i).getTabTitle());
            tab.addView(title, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        updateTabSelection(mCurrentTab);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(i);
            boolean isSelect = i == position;
            CustomTabEntity entity = mTabEntitys.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(
                    isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(isSelect ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            tab.setSelected(isSelect);
        }
    }
}
