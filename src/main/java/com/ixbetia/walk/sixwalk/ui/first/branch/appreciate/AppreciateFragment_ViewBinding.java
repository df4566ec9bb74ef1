/*
 * Butter Knife binding that connects the screen's fields to views found in the layout and wires
 * the back button to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.appreciate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AppreciateFragment_ViewBinding extends BaseActivity_ViewBinding {
    private AppreciateFragment target;

    private View backView;

    public AppreciateFragment_ViewBinding(final AppreciateFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookups throw when the view is missing or is of the wrong type, so a layout
        // without these ids fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
        // Kept so unbind can detach the listener later.
        backView = view;
        // The debouncing listener drops taps that arrive in quick succession, so the screen is not
        // finished twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AppreciateFragment target = this.target;
        // A second unbind fails here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.mTitle = null;

        // Removing the listener drops its reference to the screen before the base class unbinds
        // its own views.
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
