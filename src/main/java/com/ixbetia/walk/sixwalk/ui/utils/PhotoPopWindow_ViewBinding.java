/*
 * Binds PhotoPopWindow's mLayout to the required dismiss_rl view of the source view, using
 * ButterKnife's Utils. unbind clears both the field and this binding's own target reference. A
 * second unbind throws IllegalStateException, so it may run only once per binding.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ixbetia.walk.sixwalk.R;

public class PhotoPopWindow_ViewBinding implements Unbinder {
  private PhotoPopWindow target;

  public PhotoPopWindow_ViewBinding(PhotoPopWindow target, View source) {
    this.target = target;

    target.mLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dismiss_rl, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
  }
}
