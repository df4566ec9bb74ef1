/*
 * Connects ActivityApplyActivity's annotated fields and back-button handler to views in the
 * inflated layout, and undoes that in unbind. The constructor looks up each required id and fails
 * with the named field if a view is missing. unbind clears the references and can run only once.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityApplyActivity target;

  private View imageBackUserView;

  public ActivityApplyActivity_ViewBinding(final ActivityApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    imageBackUserView = view;
    // The debouncing listener folds rapid repeated taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityApplyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    imageBackUserView.setOnClickListener(null);
    imageBackUserView = null;

    super.unbind();
  }
}
