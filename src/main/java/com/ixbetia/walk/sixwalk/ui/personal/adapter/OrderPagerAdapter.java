/*
 * Creates one OrderListFragment page per category, passing in the CategoryList object itself. Each
 * tab is labelled with that category's type name. setCategories replaces the whole list and
 * notifies the pager, and getCount and titles follow that list.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *   订单管理
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {
    private List<CourseCategoryData.CategoryList> categories = new ArrayList<>();
    private Context context;
    public OrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        // The category object itself, not an index, goes to the fragment, so each page is tied to
        // the entry held at that position.
        return OrderListFragment.newInstance(categories.get(position));
    }

    /**
     * Copies into this adapter's own list and then notifies the pager. Later changes to the
     * caller's list have no effect until this is called again.
     */
    public void setCategories(List<CourseCategoryData.CategoryList> categories){
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTypeName();
    }
}
