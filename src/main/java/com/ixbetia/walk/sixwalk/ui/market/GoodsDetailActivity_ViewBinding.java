/*
 * Binds GoodsDetailActivity's views from its inflated layout into the activity's fields, and
 * routes clicks on seven views to the activity's one onViewClicked(View) handler, which receives
 * the clicked view to tell them apart. The constructor finds each required view in source and
 * casts it where an activity field holds it. It also keeps a private reference to every clickable
 * view. unbind uses those references to detach the listeners, nulls the activity's fields, then
 * runs the base binding's unbind. unbind works once per binding; a second call throws.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodsDetailActivity target;
    /**
     * Clickable views are kept here as well as in the activity, because four of them (the rl_
     * rows) have no activity field, and unbind needs every one to remove its listener.
     */
    private View backView;

    private View collectView;

    private View shareView;

    private View rlShareView;

    private View rlAddView;

    private View rlBugView;

    private View rlCsView;

    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        // The base binding runs first, so whatever it binds is in place before the views below.
        super(target, source);

        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
        // The description string goes into the exception Butter Knife throws when the id is
        // missing from source, so a layout without this view fails here at bind time.
        view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the given description
        // if the layout holds another type.
        target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
        backView = view;
        // Each listener forwards to the same target.onViewClicked. Butter Knife's debouncing
        // listener drops a repeat click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are not clickable are only looked up and type-checked; unbind just nulls
        // their fields, so no extra reference is kept.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", KX5WebView.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressBar.class);
        target.mProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'mProductInfo'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
        target.mExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mExpress'", TextView.class);
        target.mSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'mSold'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_image, "field 'mShare' and method 'onViewClicked'");
        target.mShare = Utils.castView(view, R.id.share_image, "field 'mShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_image, "field 'mCollection' and method 'onViewClicked'");
        target.mCollection = Utils.castView(view, R.id.collect_image, "field 'mCollection'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rl_bug, rl_add, rl_share and rl_cs rows only carry click handlers; no activity field
        // holds them.
        view = Utils.findRequiredView(source, R.id.rl_bug, "method 'onViewClicked'");
        rlBugView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
        rlShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cs, "method 'onViewClicked'");
        rlCsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before clearing, so a second unbind
        // finds null and throws instead of clearing twice.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the bound views.
        target.mTitle = null;
        target.mBack = null;
        target.mBanner = null;
        target.mWebView = null;
        target.progressWheel = null;
        target.mProductInfo = null;
        target.mMoney = null;
        target.mExpress = null;
        target.mSold = null;
        target.mAddress = null;
        target.mShare = null;
        target.mCollection = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which capture the activity.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        rlBugView.setOnClickListener(null);
        rlBugView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        rlShareView.setOnClickListener(null);
        rlShareView = null;
        rlCsView.setOnClickListener(null);
        rlCsView = null;

        // The base unbind runs last, after this class has cleared its own bindings.
        super.unbind();
    }
}
