/*
 * Supplies one ActivityListFragment page for each title string. The title list alone decides the
 * page count, each tab label and the argument each fragment is created with. Until setTitles is
 * called, the pager has zero pages.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixbetia.walk.sixwalk.ui.personal.ActivityListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityListPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private Context context;
    public ActivityListPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        // The title at this position doubles as the fragment's argument, so a tab's label and its
        // content key are always the same string.
        return ActivityListFragment.newInstance(titles.get(position));
    }

    /**
     * Copies the given titles into this adapter's own list, so the pager is not tied to the
     * caller's list. notifyDataSetChanged makes the pager read getCount again.
     */
    public void setTitles(List<String> titles){
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
