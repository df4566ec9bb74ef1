/*
 * Binds PagerFragment's mRecyclerView field to the view with that id after the base bindings run,
 * and clears the field again on unbind. The target reference is nulled on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

public class PagerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PagerFragment target;

    public PagerFragment_ViewBinding(PagerFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
