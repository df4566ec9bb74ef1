/*
 * Turns a list of news categories into swipeable pages. It creates a DyDetailFragment for a
 * position when asked and uses the category's type name as that page's tab title.
 */
package com.ixbetia.walk.sixwalk.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyDetailFragment;

import java.util.List;

/**
 * One DyDetailFragment page per news category, titled by the category's type name.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so the adapter reads whatever the list holds when the pager
     * calls it.
     */
    private List<CourseCategoryData.CategoryList> categories;

    public CategoryPagerAdapter(FragmentManager fm, List<CourseCategoryData.CategoryList> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        return DyDetailFragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are not called.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTypeName();
    }
}
