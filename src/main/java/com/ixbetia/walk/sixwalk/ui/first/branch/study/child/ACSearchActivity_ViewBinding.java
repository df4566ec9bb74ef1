/*
 * Butter Knife binding for ACSearchActivity: after the base binding, the constructor finds the
 * list, the pull-to-refresh layout, the search field and the address text by id and assigns them
 * to the activity's fields, then attaches a debouncing click listener to the back button that
 * forwards to onViewClicked. unbind reverses this, and a second call throws because target is
 * cleared on the first.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ACSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ACSearchActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View imageBackUserView;

  public ACSearchActivity_ViewBinding(final ACSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mSearch'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    imageBackUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind() {
    ACSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mSearch = null;
    target.mAddress = null;

    // Detaching the listener drops the anonymous class that holds the activity as target.
    imageBackUserView.setOnClickListener(null);
    imageBackUserView = null;

    super.unbind();
  }
}
