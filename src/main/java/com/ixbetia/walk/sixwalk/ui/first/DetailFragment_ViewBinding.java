/*
 * Looks up DetailFragment's list and pull-to-refresh views in the inflated layout by id, failing
 * with the named field if either is missing. unbind clears both references and throws if it is
 * called a second time.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the layout's views.
    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    super.unbind();
  }
}
