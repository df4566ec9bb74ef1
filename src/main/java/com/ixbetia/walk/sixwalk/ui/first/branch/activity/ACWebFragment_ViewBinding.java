/*
 * Binds the three required layout views of ACWebFragment after the base fragment binding, and
 * clears them on unbind.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public class ACWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ACWebFragment target;

  public ACWebFragment_ViewBinding(ACWebFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'mList'", ConstraintLayout.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mMain'", ConstraintLayout.class);
    target.mStern = Utils.findRequiredViewAsType(source, R.id.rv_stern, "field 'mStern'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ACWebFragment target = this.target;
    // unbind can succeed only once. A second call finds target null and throws, and the target's
    // fields are cleared before the base binding's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mMain = null;
    target.mStern = null;

    super.unbind();
  }
}
