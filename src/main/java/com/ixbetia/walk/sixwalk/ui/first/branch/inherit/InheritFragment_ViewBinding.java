/*
 * ButterKnife binding for InheritFragment. The constructor finds the RecyclerView, pull frame and
 * title in source and assigns them to the target. It also routes back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, then
 * lets the base binding clean up; a second call throws.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.inherit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class InheritFragment_ViewBinding extends BaseActivity_ViewBinding {
  private InheritFragment target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View backUserView;

  public InheritFragment_ViewBinding(final InheritFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type. The text names the
    // field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InheritFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mTitle = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the target.
    backUserView.setOnClickListener(null);
    backUserView = null;

    super.unbind();
  }
}
