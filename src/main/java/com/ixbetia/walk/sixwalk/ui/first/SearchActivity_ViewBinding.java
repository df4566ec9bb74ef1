/*
 * Binds SearchActivity's title, back image, search box, both recycler views, the pull-to-refresh
 * frame and the title container by id, and routes clicks on the back image and the search button
 * to onViewClicked. unbind clears every bound field and both listeners, and it may run only once.
 * The base binding runs first on bind and last on unbind.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  /**
   * The back image is kept both as a bound field and as a click source, so unbind can detach its
   * listener.
   */
  private View backView;

  private View searchView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    // One lookup serves both the mBack field and the click handler, so its error message names
    // both.
    backView = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if it is not.
    target.mBack = Utils.castView(backView, R.id.image_back_user, "field 'mBack'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    // The two lists differ by id: mRecyclerView shows results, and recyclerView holds the keyword
    // grid.
    target.mTapRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mTapRecyclerView'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mLayout'", ConstraintLayout.class);
    searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // Debounced, so rapid taps on the search button trigger one onViewClicked.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mSearch = null;
    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mTapRecyclerView = null;
    target.mLayout = null;

    // Removing the listeners stops these views from referencing the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
