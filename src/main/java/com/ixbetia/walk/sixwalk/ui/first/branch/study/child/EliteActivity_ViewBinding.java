/*
 * Binds EliteActivity's views from an inflated layout: it looks up four views by id, stores them
 * in the activity's fields, and routes clicks on the back and search views to the activity's
 * onViewClicked. unbind reverses this by nulling those fields and detaching both listeners, and it
 * may run only once per binding. The base binding's constructor runs first, and its unbind runs
 * last.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class EliteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EliteActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View backView;

  private View searchView;

  /**
   * Each required lookup throws if the layout lacks the id or the view has another type, so the
   * layout must contain all six ids. searchTab is filled from R.id.recyclerView, which is a
   * different id from the one behind mRecyclerView.
   */
  public EliteActivity_ViewBinding(final EliteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", in.srain.cube.views.ptr.PtrFrameLayout.class);
    target.searchTab = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'searchTab'", RecyclerView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EliteActivity target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.searchTab = null;
    target.mAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
