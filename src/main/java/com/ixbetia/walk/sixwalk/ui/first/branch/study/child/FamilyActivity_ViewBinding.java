/*
 * Connects FamilyActivity's annotated fields to views found in the inflated layout and routes
 * clicks on the back and search views to onViewClicked. The constructor does the binding once;
 * unbind undoes it and may run only once, since a second call throws. The two click views are kept
 * as fields so their listeners can be removed later.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.angmarch.views.NiceSpinner;

public class FamilyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FamilyActivity target;

    private View backView;

    private View searchView;

    public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
        // Base bindings are set up first; each lookup below fails with an exception when the id is
        // absent or the view has another type, and the description string names the field in the
        // message.
        super(target, source);
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.cl_tab, "field 'mSearch'", ConstraintLayout.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mSpinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'mSpinner1'", NiceSpinner.class);
        target.mSpinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'mSpinner2'", NiceSpinner.class);
        target.mSpinner3 = Utils.findRequiredViewAsType(source, R.id.nice_spinner3, "field 'mSpinner3'", NiceSpinner.class);
        target.mSpinner4 = Utils.findRequiredViewAsType(source, R.id.nice_spinner4, "field 'mSpinner4'", NiceSpinner.class);
        View view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
        this.backView = view;
        // The debouncing listener drops taps that arrive in quick succession, so finish or the
        // search launch runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both ids share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FamilyActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target and every bound field lets the activity drop its references to
            // the view tree; listeners are removed before the base class unbinds.
            this.target = null;
            target.mRecyclerView = null;
            target.mPtrFrameLayout = null;
            target.mSearch = null;
            target.mAddress = null;
            target.mSpinner1 = null;
            target.mSpinner2 = null;
            target.mSpinner3 = null;
            target.mSpinner4 = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            super.unbind();
        }
    }
}
