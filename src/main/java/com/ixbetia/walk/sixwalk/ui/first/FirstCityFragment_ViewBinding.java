/*
 * Binds the title and back views of FirstCityFragment from a given root view and clears them on
 * unbind. Unlike the activity's binding, it attaches no click listeners.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;

public class FirstCityFragment_ViewBinding implements Unbinder {
    private FirstCityFragment target;

    /**
     * Each lookup throws if its id is missing from source or the view has a different type.
     */
    public FirstCityFragment_ViewBinding(FirstCityFragment target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.image_back_user, "field 'mBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        FirstCityFragment target = this.target;
        // A second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBack = null;
    }
}
