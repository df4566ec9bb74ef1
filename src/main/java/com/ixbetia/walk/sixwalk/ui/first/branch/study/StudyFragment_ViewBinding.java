/*
 * Butter Knife binding for StudyFragment: the constructor lets the base binding run first, then
 * finds the list and the pull-to-refresh layout by id in source and writes them into the
 * fragment's fields; unbind clears those fields before the base binding unbinds.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class StudyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StudyFragment target;

  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override public void unbind() {
    StudyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    super.unbind();
  }
}
