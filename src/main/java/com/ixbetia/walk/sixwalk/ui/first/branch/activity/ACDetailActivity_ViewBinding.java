/*
 * Binds the detail screen's views to fields on ACDetailActivity and wires its clickable views to
 * one handler. The constructor looks up each required view by id and assigns the typed fields on
 * the target. It also attaches a debouncing click listener to eight views, and every one of them
 * forwards to target.onViewClicked. unbind reverses this in a set order: it clears the target's
 * fields, detaches each listener, and then lets the base binding clear its own part. It can run
 * only once per binding.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.widget.CustomViewPager;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ACDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ACDetailActivity target;

  /**
   * These references let unbind detach the listeners; the last two views have no field on the
   * target, so this is the only place they are held.
   */
  private View viewIvServer;

  private View viewTvServer;

  private View viewIvCall;

  private View viewTvCall;

  private View viewShareImage;

  private View viewCollectImage;

  private View viewImageBackUser;

  private View viewBtBuy;

  public ACDetailActivity_ViewBinding(final ACDetailActivity target, View source) {
    // The base binding runs first, so the fields it owns are set before this class binds the
    // detail views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class. The description string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mLayout'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", Banner.class);
    target.mDsTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mDsTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'mResidueNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_category, "field 'mRecyclerView'", RecyclerView.class);
    // The view is fetched once and then used both for the typed field cast and for the listener,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_server, "field 'mIMServer' and method 'onViewClicked'");
    target.mIMServer = Utils.castView(view, R.id.iv_server, "field 'mIMServer'", ImageView.class);
    viewIvServer = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled, which stops double taps. onViewClicked receives the clicked view and must use its
    // id to tell these eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server, "field 'mTVServer' and method 'onViewClicked'");
    target.mTVServer = Utils.castView(view, R.id.tv_server, "field 'mTVServer'", TextView.class);
    viewTvServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'mIMCall' and method 'onViewClicked'");
    target.mIMCall = Utils.castView(view, R.id.iv_call, "field 'mIMCall'", ImageView.class);
    viewIvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTVCall' and method 'onViewClicked'");
    target.mTVCall = Utils.castView(view, R.id.tv_call, "field 'mTVCall'", TextView.class);
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.share_image, "field 'mShare'", ImageView.class);
    viewShareImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_image, "field 'mCollection' and method 'onViewClicked'");
    target.mCollection = Utils.castView(view, R.id.collect_image, "field 'mCollection'", ImageView.class);
    viewCollectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image and the buy button get only a click handler and no field, so the activity can
    // reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    viewImageBackUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_buy, "method 'onViewClicked'");
    viewBtBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ACDetailActivity target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCommonTabLayout = null;
    target.mViewpager = null;
    target.mLayout = null;
    target.mImageView = null;
    target.mDsTitle = null;
    target.mPrice = null;
    target.mResidueNum = null;
    target.mRecyclerView = null;
    target.mIMServer = null;
    target.mTVServer = null;
    target.mIMCall = null;
    target.mTVCall = null;
    target.mShare = null;
    target.mCollection = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, and those
    // listeners no longer reach the activity through target.
    viewIvServer.setOnClickListener(null);
    viewIvServer = null;
    viewTvServer.setOnClickListener(null);
    viewTvServer = null;
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewShareImage.setOnClickListener(null);
    viewShareImage = null;
    viewCollectImage.setOnClickListener(null);
    viewCollectImage = null;
    viewImageBackUser.setOnClickListener(null);
    viewImageBackUser = null;
    viewBtBuy.setOnClickListener(null);
    viewBtBuy = null;

    // The base binding is cleared last, after this class has released everything it bound.
    super.unbind();
  }
}
