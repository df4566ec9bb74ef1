/*
 * Connects AddressManagerActivity's layout to its fields and click handler in the form ButterKnife
 * generates. The constructor looks up each required view, which throws if a view is missing or of
 * the wrong type. It sends clicks on the back button and the add-address row to onViewClicked
 * through debouncing listeners. unbind nulls the fields and removes those listeners, and it may
 * run only once per binding.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AddressManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressManagerActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View mBackView;
  private View mAddAddressView;

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
        }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_add_address, "method 'onViewClicked'");
    mAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
        }
    });
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddAddressView.setOnClickListener(null);
    mAddAddressView = null;

    super.unbind();
  }
}
