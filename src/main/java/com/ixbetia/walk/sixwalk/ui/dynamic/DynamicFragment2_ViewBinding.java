/*
 * Connects DynamicFragment2's four view fields to views in its inflated layout and clears them
 * again. The base-fragment binding is set up first in the constructor and released last in unbind.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DynamicFragment2_ViewBinding extends BaseFragment_ViewBinding {
  private DynamicFragment2 target;

  public DynamicFragment2_ViewBinding(DynamicFragment2 target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout change fails here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.image_back_user, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment2 target = this.target;
    // Because target is cleared before the fields, a second unbind fails with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mTitle = null;
    target.mBack = null;

    super.unbind();
  }
}
