/*
 * Binds ExtendActivity's annotated fields and its click handler to views in the inflated layout.
 * The constructor fills the title, pager, tab strip, header, search box and three spinners, and
 * routes clicks on the search box and back arrow to onViewClicked. unbind nulls all eight fields
 * and removes both listeners. The base binding is set up first and released last.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.widget.CustomViewPager;

import org.angmarch.views.NiceSpinner;

public class ExtendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExtendActivity target;

  private View searchView;

  private View backView;

  public ExtendActivity_ViewBinding(final ExtendActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has the wrong type, so
    // the layout must contain every id used here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayout, "field 'mCommonTabLayout'", SlidingTabLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mLayout'", ConstraintLayout.class);
    View view;
    // The search box is both a field and a click source, so it is looked up once, cast for the
    // field, and kept in searchView for unbind.
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.cl_search, "field 'mSearch'", ConstraintLayout.class);
    searchView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'mSpinner1'", NiceSpinner.class);
    target.mSpinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'mSpinner2'", NiceSpinner.class);
    target.mSpinner4 = Utils.findRequiredViewAsType(source, R.id.nice_spinner4, "field 'mSpinner4'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtendActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mViewpager = null;
    target.mCommonTabLayout = null;
    target.mLayout = null;
    target.mSearch = null;
    target.mSpinner1 = null;
    target.mSpinner2 = null;
    target.mSpinner4 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
