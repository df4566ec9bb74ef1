/*
 * ButterKnife binding for FirstFragment. The constructor finds each annotated view by id in the
 * inflated layout, stores it in the fragment's fields, and wires the address and search views to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once. The base binding handles the parent class first on bind and last on unbind.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FirstFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FirstFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View addressView;

  private View searchView;

  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws IllegalStateException naming the field if the id is missing or the
    // view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.image_back_user, "field 'mBack'", ImageView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'statusView'");
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    addressView = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    searchView = Utils.findRequiredView(source, R.id.cl_search, "method 'onViewClicked'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FirstFragment target = this.target;
    // A second unbind fails fast because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mAddress = null;
    target.mRecyclerView = null;
    target.statusView = null;
    target.mPtrFrameLayout = null;

    // Removing the listeners stops these views from holding a reference to the fragment.
    addressView.setOnClickListener(null);
    addressView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
