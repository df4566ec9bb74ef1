/*
 * Binds the fragment's RecyclerView and PtrFrameLayout fields from the inflated view, failing at
 * bind time if either id is missing or has another type. unbind clears them again.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExtendDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ExtendDetailFragment target;

    public ExtendDetailFragment_ViewBinding(ExtendDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        ExtendDetailFragment target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        super.unbind();
    }
}
