/*
 * Connects CollectionActivity's layout to its title, tab strip and pager fields in the form
 * ButterKnife generates. The back button is wired to onViewClicked through a debouncing listener.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionActivity target;

  private View mBackView;

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The back button is looked up only for its click, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
        }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call is rejected here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    mBackView.setOnClickListener(null);
    mBackView = null;

    super.unbind();
  }
}
