/*
 * Pager adapter that gives each category its own ExtendDetailFragment page, titled with that
 * category's type name, in the order of the list it was built with.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixbetia.walk.sixwalk.bean.ExtendBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private List<ExtendBean.LiuyixinCategorylist> categories = new ArrayList<>();

    public CategoryPagerAdapter(FragmentManager fm,List<ExtendBean.LiuyixinCategorylist> categories) {
        super(fm);
        // The list is copied into the adapter's own list, so later changes to the caller's list do
        // not change the page count.
        this.categories.clear();
        this.categories.addAll(categories);
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be in range of the copied list, since get throws otherwise.
        return ExtendDetailFragment.newInstance(categories.get(position));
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
