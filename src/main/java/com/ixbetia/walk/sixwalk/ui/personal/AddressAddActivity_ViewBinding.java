/*
 * Connects AddressAddActivity to its layout: the constructor finds each view by id, stores those
 * the activity keeps as fields, and routes taps on the save text, delete row, back image and
 * region row to onViewClicked. The four clickable views are also held here so unbind can remove
 * their listeners after clearing the activity's fields.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class AddressAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  private AddressAddActivity target;

  private View rightView;

  private View backView;

  private View deleteView;

  private View areaView;

  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    View view;
    // The save text is both a field and a click target, so one lookup is cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mPhone'", EditText.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_area_info, "field 'mArea'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mDetail'", EditText.class);
    target.mDefault = Utils.findRequiredViewAsType(source, R.id.s_default, "field 'mDefault'", Switch.class);
    view = Utils.findRequiredView(source, R.id.cl_delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.cl_delete, "field 'mDelete'", ConstraintLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image and region row have no fields; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_area, "method 'onViewClicked'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.mName = null;
    target.mPhone = null;
    target.mArea = null;
    target.mDetail = null;
    target.mDefault = null;
    target.mDelete = null;

    // Listeners are detached so the views no longer call into the activity once it is unbound.
    rightView.setOnClickListener(null);
    rightView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    areaView.setOnClickListener(null);
    areaView = null;

    super.unbind();
  }
}
