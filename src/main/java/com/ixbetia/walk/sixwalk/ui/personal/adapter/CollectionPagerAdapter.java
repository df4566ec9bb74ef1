/*
 * Gives three fixed collection tabs, each a CollectionFragment created with a number. getCount is
 * fixed at 3, and getPageTitle names positions 0 to 2.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixbetia.walk.sixwalk.ui.personal.CollectionFragment;

public class CollectionPagerAdapter extends FragmentPagerAdapter {
    public CollectionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 1 and 2 are swapped. The tab titled for dynamics gets 2 and the goods tab gets
        // 1, the same case numbers that bind those kinds in CollectionItemAdapter. Position 0
        // passes 0 through unchanged.
        switch (position) {
            case 1:
                fragment = CollectionFragment.newInstance(2);
                break;
            case 2:
                fragment = CollectionFragment.newInstance(1);
                break;
            default:
                fragment = CollectionFragment.newInstance(position);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 returns a null title, but with getCount at 3 the pager never
        // asks for one.
        String title = null;
        switch (position) {
            case 0:
                title = "活动";
                break;
            case 1:
                title = "动态";
                break;
            case 2:
                title = "商品";
                break;

        }
        return title;
    }
}
