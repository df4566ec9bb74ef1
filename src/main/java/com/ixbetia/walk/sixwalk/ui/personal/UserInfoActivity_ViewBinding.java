/*
 * Wires a UserInfoActivity to its views. The title, avatar image, name text and back button are
 * looked up into the activity's fields. The back button, nickname row and avatar row get debounced
 * listeners that route to onViewClicked, which finishes the activity or opens one of the two
 * pop-ups. Each of these views is kept so unbind can remove its listener, and unbind clears the
 * four fields before the base binding does its own cleanup.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserInfoActivity target;

  private View backView;

  private View nickNameView;

  private View avatarView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    View view;
    // The back view is looked up once and serves as both the mBack field and a click target, with
    // castView checking that it is an ImageView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
    target.mBack = butterknife.internal.Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks on debounced views until its pending reset
    // runs, which limits double taps on these rows.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mImage'", ImageView.class);
    target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mName'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.nick_rl, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.image_rl, "method 'onViewClicked'");
    avatarView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw instead of touching fields that are
    // already cleared.
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mImage = null;
    target.mName = null;

    backView.setOnClickListener(null);
    backView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;

    super.unbind();
  }
}
