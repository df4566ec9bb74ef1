/*
 * Butter Knife binding for HistoryActivity. The constructor looks up four views into the
 * activity's fields and routes the back and search views' clicks to onViewClicked. unbind reverses
 * this once, nulling fields and listeners before the base binding unbinds. The view references are
 * kept so unbind can detach the listeners.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoryActivity target;

  private View imageBackUserView;

  private View tvSearchView;

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the expected
    // type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.searchTab = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'searchTab'", RecyclerView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    imageBackUserView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.searchTab = null;
    target.mAddress = null;

    // Listeners are removed so the views no longer hold the activity, and super.unbind runs last
    // for the base bindings.
    imageBackUserView.setOnClickListener(null);
    imageBackUserView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    super.unbind();
  }
}
