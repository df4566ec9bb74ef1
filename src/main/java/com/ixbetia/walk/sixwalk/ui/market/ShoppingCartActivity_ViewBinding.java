/*
 * Butter Knife view binding for ShoppingCartActivity. The constructor finds the title, right-hand
 * text, list, pull-to-refresh frame and total views in source and stores them on the activity. It
 * also wires the right-hand text, back image and submit view to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners, then calls the base unbind.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShoppingCartActivity target;

    private View backView;
    private View submitView;
    private View rightView;

    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The findRequired calls throw when the id is missing from the layout or the view has
        // another type, with the quoted text naming the field in the message.
        target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onViewClicked'");
        target.mRight = butterknife.internal.Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
        rightView = view;
        // The debouncing listener ignores further clicks until the main thread's next pass, so
        // rapid taps reach onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mTotalMoney = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTotalMoney'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // A second unbind throws because target is nulled on the first; the clickable views are
        // kept as fields only so their listeners can be detached here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRight = null;
        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.mTotalMoney = null;

        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
