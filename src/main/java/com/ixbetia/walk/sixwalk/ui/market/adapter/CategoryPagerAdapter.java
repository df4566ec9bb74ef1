/*
 * Backs a pager with one GoodsFragment page per course category. setCategories replaces the held
 * list and notifies the pager, and from then on getCount, getItem and getPageTitle all index that
 * same list by position.
 */
package com.ixbetia.walk.sixwalk.ui.market.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.market.GoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so getCount returns 0 until setCategories is called. The list object is never
     * replaced, only cleared and refilled, so every method reads one shared instance.
     */
    private List<CourseCategoryData.CategoryList> categories = new ArrayList<>();
    private Context context;

    public CategoryPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return GoodsFragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTypeName();
    }

    public void setCategories(List<CourseCategoryData.CategoryList> categoryList) {
        this.categories.clear();
        this.categories.addAll(categoryList);
        notifyDataSetChanged();
    }
}
