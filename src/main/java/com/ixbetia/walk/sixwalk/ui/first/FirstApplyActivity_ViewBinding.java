/*
 * Butter Knife view binding for FirstApplyActivity. The constructor looks up each required view by
 * id, casts it and assigns it to the activity's fields. It also routes clicks on the back and
 * sign-up views to onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and may run only once.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;

public class FirstApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FirstApplyActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View backView;
    private View applyView;


    /**
     * Must run after the layout holding these ids is inflated, because each required lookup throws
     * if its id is missing or has the wrong type. The parent binding is set up first through
     * super.
     */
    public FirstApplyActivity_ViewBinding(final FirstApplyActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'mTitle'", TextView.class);
        // The description text is used only in the error message when the lookup fails.
        View view1 = Utils.findRequiredView(view, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view1, R.id.image_back_user, "field 'mBack'", ImageView.class);
        backView = view1;
        // DebouncingOnClickListener drops a click that arrives right after one it has handled, so
        // a double tap does not run onViewClicked twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mImageView = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mImageView'", ImageView.class);
        target.mDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'mDescription'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(view, R.id.tv_sold, "field 'mCount'", TextView.class);
        target.mBrw = Utils.findRequiredViewAsType(view, R.id.tv_brw, "", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'mPrice'", TextView.class);
        target.mLabel0 = Utils.findRequiredViewAsType(view, R.id.tv_label_0, "field 'mLabel0'", TextView.class);
        target.mLabel1 = Utils.findRequiredViewAsType(view, R.id.tv_label_1, "field 'mLabel1'", TextView.class);
        target.mLabel2 = Utils.findRequiredViewAsType(view, R.id.tv_label_2, "field 'mLabel2'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.rl_bug, "field 'mApply' and method 'onViewClicked'");
        target.mApply = Utils.castView(view2, R.id.rl_bug, "field 'mApply'", RelativeLayout.class);
        applyView = view2;
        applyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.wv_content, "field 'mWebView'", KX5WebView.class);
        target.progressWheel = Utils.findRequiredViewAsType(view, R.id.progress_wheel,
                "field 'progressWheel'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        FirstApplyActivity target = this.target;
        // A second unbind fails here instead of dereferencing the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBack = null;
        target.mImageView = null;
        target.mDescription = null;
        target.mCount = null;
        target.mBrw = null;
        target.mTime = null;
        target.mAddress = null;
        target.mPrice = null;
        target.mLabel0 = null;
        target.mLabel1 = null;
        target.mLabel2 = null;
        target.mApply = null;
        target.mWebView = null;
        target.progressWheel = null;

        // Detaching the listeners stops the views from keeping references to the activity through
        // the anonymous classes.
        backView.setOnClickListener(null);
        backView = null;
        applyView.setOnClickListener(null);
        applyView = null;

        // The parent's bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
