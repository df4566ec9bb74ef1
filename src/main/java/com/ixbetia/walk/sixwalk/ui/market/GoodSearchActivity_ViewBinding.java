/*
 * ButterKnife binding for GoodSearchActivity: the constructor looks up each view by id, assigns it
 * to the activity's field, and sends clicks on the search text and the back image to
 * onViewClicked. unbind then clears those fields and listeners and may run only once.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GoodSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodSearchActivity target;

  private View viewSearch;

  private View viewBack;

  public GoodSearchActivity_ViewBinding(final GoodSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout change that drops
    // a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", TextView.class);
    viewSearch = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a double tap sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mShop = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mShop'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    // The back image has no field in the activity; viewBack is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.mShop = null;
    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base binding is released last, after this class has released its own views.
    super.unbind();
  }
}
