/*
 * A ViewPager that changes page without animation unless a caller explicitly asks for smooth
 * scrolling.
 */
package com.ixbetia.walk.sixwalk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CustomViewPager extends ViewPager
{
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setCurrentItem(int item)
    {
        // The base one-argument form may animate the change; passing false turns that off.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll)
    {
        super.setCurrentItem(item, smoothScroll);
    }
}
