/*
 * Connects Family2Activity's seven view fields to views in the inflated layout and routes clicks
 * on the back and search views to onViewClicked. Each lookup fails at bind time if its id is
 * missing or has another type. unbind clears the fields, detaches both click listeners and refuses
 * to run twice.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.srain.cube.views.ptr.PtrFrameLayout;
import org.angmarch.views.NiceSpinner;

public class Family2Activity_ViewBinding extends BaseActivity_ViewBinding {
    private Family2Activity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View backView;
    private View searchView;

    public Family2Activity_ViewBinding(final Family2Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.cl_tab, "field 'mSearch'", ConstraintLayout.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mSpinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'mSpinner1'", NiceSpinner.class);
        target.mSpinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'mSpinner2'", NiceSpinner.class);
        target.mSpinner4 = Utils.findRequiredViewAsType(source, R.id.nice_spinner4, "field 'mSpinner4'", NiceSpinner.class);
        // Both views share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores further clicks until it has re-enabled itself on the
        // main thread, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        Family2Activity target = this.target;
        // Throws on a second call, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.mSearch = null;
        target.mAddress = null;
        target.mSpinner1 = null;
        target.mSpinner2 = null;
        target.mSpinner4 = null;

        // Listeners are removed before the views are dropped, so the views no longer hold
        // callbacks into the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        super.unbind();
    }
}
