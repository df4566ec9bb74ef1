/*
 * Binds MarketFragment's tab layout, pager and cart button to its fields, and sends clicks on the
 * cart button and the search area to onViewClicked. Both clickable views are kept so unbind can
 * detach their listeners. unbind nulls the fields and listeners, then runs the base unbind.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

public class MarketFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MarketFragment target;
    private View cartView;

    /**
     * The search area has no fragment field, so only this reference holds it for unbind.
     */
    private View searchView;

    public MarketFragment_ViewBinding(final MarketFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // The description goes into the exception thrown when the layout lacks fab_cart.
        view = Utils.findRequiredView(source, R.id.fab_cart, "field 'mCart' and method 'onViewClicked'");
        target.mCart = Utils.castView(view, R.id.fab_cart, "field 'mCart'", FloatingActionButton.class);
        cartView = view;
        // Butter Knife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarketFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewpager = null;
        target.mCart = null;

        // Listeners are removed so the views stop holding the anonymous listeners that capture the
        // fragment.
        cartView.setOnClickListener(null);
        cartView = null;
        searchView.setOnClickListener(null);
        searchView = null;

        super.unbind();
    }
}
