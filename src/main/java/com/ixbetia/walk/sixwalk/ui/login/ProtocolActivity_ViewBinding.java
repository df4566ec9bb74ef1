/*
 * Butter Knife binding for ProtocolActivity. It assigns mTitle and attaches a debouncing listener
 * on the back icon that calls onViewClicked. unbind clears both and then the base binding, and may
 * be called only once.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class ProtocolActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ProtocolActivity target;

  private View viewBack;

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if text_title is missing from source or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);

    // The back icon is not a field on the activity. It is kept only here, so that unbind can
    // remove its listener.
    viewBack = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity before the base
    // class unbinds.
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
