/*
 * Connects ActivityListActivity to its layout: the constructor looks up the title, tab layout and
 * pager by id, stores them in the activity's fields and routes taps on the back image to
 * onViewClicked. unbind reverses this and may run only once.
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

public class ActivityListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityListActivity target;

  private View backView;

  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    View view;
    // The back image has no field; its view is kept in backView only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
