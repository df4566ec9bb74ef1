/*
 * Wires an ExpressActivity to its layout: after the base binding runs, the constructor looks up
 * each required view by id in the source view, stores it in the activity's field, and routes
 * clicks on the back icon to onViewClicked. unbind reverses this once, nulling the fields and
 * detaching the listener before delegating to the base class.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;

public class ExpressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExpressActivity target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view that is also stored in
   * mImageView.
   */
  private View backView;

  public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_back_user, "field 'mImageView'", ImageView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfo'", TextView.class);
    target.mExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mExpress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // type, naming the field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", KX5WebView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressBar.class);
    backView = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImageView = null;
    target.mInfo = null;
    target.mExpress = null;
    target.mPhone = null;
    target.mWebView = null;
    target.progressWheel = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
