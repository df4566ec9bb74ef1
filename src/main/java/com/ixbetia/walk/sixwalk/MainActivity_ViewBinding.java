/*
 * Binds MainActivity's content container and bottom bar from the inflated view with ButterKnife,
 * after the base class binds its own views. findRequiredViewAsType fails if either id is missing
 * or has a different type. unbind clears both fields and the target before the base unbind. A
 * second call throws IllegalStateException because the target is already null.
 */
package com.ixbetia.walk.sixwalk;

import android.view.View;
import android.widget.FrameLayout;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;
import com.ixbetia.walk.sixwalk.widget.BottomBar;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mContentContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'", FrameLayout.class);
        target.mBottomBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentContainer = null;
        target.mBottomBar = null;

        super.unbind();
    }
}
