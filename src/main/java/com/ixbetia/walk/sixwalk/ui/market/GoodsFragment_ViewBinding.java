/*
 * Finds GoodsFragment's recycler and pull-to-refresh views in source and assigns them to its
 * fields after the base binding runs. unbind nulls them, then runs the base unbind.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GoodsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private GoodsFragment target;

    public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        GoodsFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;

        super.unbind();
    }
}
