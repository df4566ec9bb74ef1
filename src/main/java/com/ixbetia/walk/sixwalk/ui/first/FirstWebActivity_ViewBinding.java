/*
 * Binds FirstWebActivity's title, web view and progress bar by id, and routes clicks on the back
 * image to onViewClicked. unbind clears those fields and the listener, and it may be called only
 * once.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;

public class FirstWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FirstWebActivity target;

  private View backView;

  public FirstWebActivity_ViewBinding(final FirstWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    // The layout view must be a KX5WebView, or the typed lookup throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", KX5WebView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressBar.class);
    backView = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    // Debounced, so rapid repeated taps call onViewClicked once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FirstWebActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWebView = null;
    target.progressWheel = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
