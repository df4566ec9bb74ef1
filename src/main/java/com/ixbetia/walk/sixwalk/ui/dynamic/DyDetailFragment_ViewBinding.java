/*
 * Looks up the recycler view and the pull-to-refresh layout by id in the inflated view and assigns
 * them to the fragment's fields. unbind clears them again. Each required lookup fails if its id is
 * absent or the view has another type.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DyDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DyDetailFragment target;

  public DyDetailFragment_ViewBinding(DyDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    DyDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
