/*
 * Connects CooperationActivity's layout to its title, back button and included title bar in the
 * form ButterKnife generates. The back button's view is kept so that unbind can remove its
 * debouncing click listener. A missing or wrongly typed view throws in the constructor, and a
 * second unbind call throws.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class CooperationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CooperationActivity target;

  private View mBackView;

  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    // One lookup serves both the mBack field and the click wiring, so the view is cast here and
    // not looked up again.
    view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
        }
    });
    // The included title container is required as well, so a layout without it fails here.
    target.mBackTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mBackTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CooperationActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call is rejected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mBackTitle = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    mBackView.setOnClickListener(null);
    mBackView = null;

    super.unbind();
  }
}
