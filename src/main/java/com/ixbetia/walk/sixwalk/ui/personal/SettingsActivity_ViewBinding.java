/*
 * Connects a SettingsActivity to its layout. The constructor looks up the title and back views
 * into the activity's fields and attaches debounced click listeners to the back, reset and logout
 * views, which all call onViewClicked. It keeps those three views so unbind can detach their
 * listeners. unbind then clears the fields and listeners before letting the base binding clear its
 * own.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  private View backView;

  private View resetView;

  private View logoutView;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has the wrong type, so a layout mismatch shows up when binding happens.
    target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = butterknife.internal.Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cl_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mBack = null;

    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
