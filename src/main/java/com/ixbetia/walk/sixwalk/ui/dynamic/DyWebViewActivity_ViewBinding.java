/*
 * Butter Knife binding for the comment page: it looks up the activity's views by id, stores them
 * in its fields and routes four views' clicks to onViewClicked. The constructor binds, and unbind
 * clears the fields and listeners again, so it must run at most once after construction.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Keeps the four clickable views in fields so unbind can remove their listeners.
 */
public class DyWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DyWebViewActivity target;

  private View shareImageView;

  private View collectImageView;

  private View backView;

  private View sendView;

  /**
   * Each findRequired lookup throws IllegalStateException naming the field when its id is missing
   * from the layout. The share and collect views become fields and get listeners, while back and
   * send only get listeners.
   */
  public DyWebViewActivity_ViewBinding(final DyWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_image, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.share_image, "field 'mShare'", ImageView.class);
    shareImageView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.cl_main_web, "field 'mWeb'", ConstraintLayout.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mBottom'", ConstraintLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.collect_image, "field 'mCollection' and method 'onViewClicked'");
    target.mCollection = Utils.castView(view, R.id.collect_image, "field 'mCollection'", ImageView.class);
    collectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DyWebViewActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mShare = null;
    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mWeb = null;
    target.mBottom = null;
    target.mEditText = null;
    target.mCollection = null;

    // Removing the listeners drops the views' references to the activity, whose fields were
    // already set to null above.
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    collectImageView.setOnClickListener(null);
    collectImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    super.unbind();
  }
}
