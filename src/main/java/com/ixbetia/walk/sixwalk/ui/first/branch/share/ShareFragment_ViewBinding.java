/*
 * Connects ShareFragment's three view fields and its back button to the inflated layout, and
 * detaches them on unbind. The constructor runs the base bindings first, then looks up each view
 * by id, and fails if a required view is missing or has the wrong type. The back button's listener
 * forwards clicks to onViewClicked through a debouncing wrapper, and backView keeps a reference so
 * unbind can remove that listener. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShareFragment_ViewBinding extends BaseActivity_ViewBinding {
    private ShareFragment target;
    /**
     * Kept only so that unbind can clear its click listener.
     */
    private View backView;

    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.mTitle = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
