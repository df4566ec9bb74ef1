/*
 * Connects ApplyOrderActivity to its layout with ButterKnife helpers. The constructor looks up
 * each view by id, assigns it to the activity's field, and attaches debounced click listeners that
 * all call onViewClicked. unbind then nulls the fields and removes the listeners. A required
 * lookup throws if the layout lacks that id, so the ids here must match the activity's @BindView
 * and @OnClick lists.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class ApplyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private ApplyOrderActivity target;

    /**
     * Each clicked view is kept only so unbind can remove its listener.
     */
    private View viewBack;

    private View viewAddress;

    private View viewReduce;

    private View viewPlus;

    private View viewBuy;

    public ApplyOrderActivity_ViewBinding(final ApplyOrderActivity target, View source) {
        // The base binding runs first so the base-class fields are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
        // image_back_user is both a field and a click target, so it is found once, then cast and
        // assigned.
        view = Utils.findRequiredView(source, R.id.image_back_user, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.image_back_user, "field 'mBack'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks across bound views before
        // onViewClicked sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.mShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mShopTitle'", TextView.class);
        target.mProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mProductImage'", ImageView.class);
        target.mProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'mProductInfo'", TextView.class);
        target.mProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_classify, "field 'mProductClassify'", TextView.class);
        target.mAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'mAddressHint'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mMessage'", EditText.class);
        target.mCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_count_number, "field 'mCountNumber'", TextView.class);
        target.mExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'mExpressPrice'", TextView.class);
        target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoney'", TextView.class);
        target.mProductMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'mProductMoney'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // cl_address, tv_reduce, tv_plus and rl_bug have no field, only a listener; onViewClicked
        // tells them apart by id.
        view = Utils.findRequiredView(source, R.id.cl_address, "method 'onViewClicked'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
        viewReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onViewClicked'");
        viewPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bug, "method 'onViewClicked'");
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        ApplyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBack = null;
        target.mShopTitle = null;
        target.mProductImage = null;
        target.mProductInfo = null;
        target.mProductClassify = null;
        target.mAddressHint = null;
        target.mName = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mMessage = null;
        target.mCountNumber = null;
        target.mExpressPrice = null;
        target.mTotalMoney = null;
        target.mProductMoney = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewReduce.setOnClickListener(null);
        viewReduce = null;
        viewPlus.setOnClickListener(null);
        viewPlus = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;

        // The base binding is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
