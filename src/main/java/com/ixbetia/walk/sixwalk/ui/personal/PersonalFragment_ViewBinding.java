/*
 * Fills PersonalFragment's seven view fields from the inflated layout and wires the icon and
 * username views to onViewClicked through butterknife's DebouncingOnClickListener. Those two views
 * are kept in fields so unbind can remove their listeners after the fragment's fields are cleared.
 * unbind nulls every field and throws if it is called a second time. findRequiredView and
 * findRequiredViewAsType throw when an id is absent, so each of these views must exist in the
 * layout.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PersonalFragment target;

  private View iconView;

  private View nameView;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.iv_icon, "field 'mImage'", ImageView.class);
    // Kept so unbind can detach this view's listener once target's fields are nulled.
    iconView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mName' and method 'onViewClicked'");
    target.mName = Utils.castView(view, R.id.tv_username, "field 'mName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mBackground'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.image_back_user, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mImage = null;
    target.mName = null;
    target.mBackground = null;
    target.mTitle = null;
    target.mBack = null;

    // The listeners are removed from the kept views, since target's fields for them are already
    // null.
    iconView.setOnClickListener(null);
    iconView = null;
    nameView.setOnClickListener(null);
    nameView = null;

    super.unbind();
  }
}
