/*
 * Turns a list of tab entries into pager pages. getCount follows the tab list, and each page is an
 * ACWebFragment built from the shared ACDetailBean with its position as the fragment type.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.ixbetia.walk.sixwalk.bean.ACDetailBean;

import java.util.ArrayList;

/**
 * 适配器
 */
public class ACDetailPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ACDetailBean detailBean;

    public ACDetailPagerAdapter(FragmentManager fm, ArrayList<CustomTabEntity> tabEntities, ACDetailBean detailBean) {
        super(fm);
        // The caller's entries are copied into this adapter's own list, so later changes to the
        // caller's list do not change the page count.
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        this.detailBean = detailBean;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to the list, activity-link and notice-link modes of
        // ACWebFragment. Any other position returns null.
        if (position == 0 || position == 1 || position == 2)
            return ACWebFragment.newInstance(position, detailBean);
        return null;
    }

    @Override
    public int getCount() {
        return tabEntities != null ? tabEntities.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE, ViewPager treats every existing page as gone when
        // notifyDataSetChanged is called, so all pages are asked for again.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabEntities.get(position).getTabTitle();
    }
}
