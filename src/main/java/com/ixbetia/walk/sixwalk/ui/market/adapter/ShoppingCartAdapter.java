/*
 * Renders a sectioned shopping cart. Header rows show a school name with select, delete and edit
 * controls, and item rows show either a read-only summary or an amount editor. No tap changes data
 * here: each one posts a CartManagerEvent on the default EventBus carrying the row bean, an action
 * code and usually the holder's position, and a subscriber elsewhere acts on it. Select, manager
 * and edit flags are read from each ShopCartBean on every bind, and hidePoint is fixed at
 * construction.
 */
package com.ixbetia.walk.sixwalk.ui.market.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.CartTempBean;
import com.ixbetia.walk.sixwalk.event.CartManagerEvent;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ShoppingCartAdapter extends BaseSectionQuickAdapter<CartTempBean.ShopCartBean, BaseViewHolder> {

    /**
     * When true, selection dots are hidden on both headers and items for the adapter's whole
     * lifetime, since nothing changes it after the constructor.
     */
    private boolean hidePoint = false;

    public ShoppingCartAdapter(List<CartTempBean.ShopCartBean> data, boolean hidePoint) {
        super(R.layout.adapter_shopping, R.layout.adapter_shopping_header, data);
        this.hidePoint = hidePoint;
    }

    /**
     * Picks the view type from each bean's isHeader flag, so that flag decides which layout is
     * used and whether convert or convertHead binds the row.
     */
    @Override
    protected int getDefItemViewType(int position) {
        // 1092 is the section header view type
        return mData.get(position).isHeader ? 1092 : 0;
    }

    protected void convertItem(BaseViewHolder helper, CartTempBean.ShopCartBean data) {

        // For items, data.t holds the cart line; headers read the same field, but only for its
        // school name.
        final CartBean.ShoppingCartlist goods = data.t;

        String shop_image = goods.getShopImage();
        String[] split = shop_image.split(";");
        ImageLoader2.loadImage(mContext, split[0], (ImageView) helper.getView(R.id.iv_image));

        // Both panels are reset to visible before one is hidden, because a recycled holder may
        // still have either panel hidden from its previous row.
        helper.getView(R.id.cl_item).setVisibility(View.VISIBLE);
        helper.getView(R.id.cl_edit).setVisibility(View.VISIBLE);

        // In edit state the summary panel is hidden and the editor shows the amount and
        // specification. Reduce, plus and type taps post events instead of changing the amount
        // here.
        if (data.isEditState()) {

            helper.getView(R.id.cl_item).setVisibility(View.GONE);

            helper.setText(R.id.tv_count_number, "" + goods.getAmount());
            helper.setText(R.id.tv_type, goods.getGoodsSpecification());

            helper.getView(R.id.tv_reduce).setOnClickListener(view -> postReduceEvent(data, helper, view));

            helper.getView(R.id.tv_plus).setOnClickListener(view -> postPlusEvent(data, helper, view));

            helper.getView(R.id.cl_type).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new CartManagerEvent(data, CartManagerEvent.CART_SHOP_ITEM_TYPE));
                }
            });

        } else {


            helper.getView(R.id.cl_edit).setVisibility(View.GONE);

            helper.setText(R.id.tv_description, goods.getShopName());

            helper.setText(R.id.tv_specification, "类别：" + goods.getGoodsSpecification());
            helper.setText(R.id.tv_money, "¥" + goods.getGoodsPrice());
            // Read-only summary: for example, amount 3 and price 9.9 show as "x3" and "¥9.9".
            helper.setText(R.id.tv_count, "x" + goods.getAmount());

        }

        if (hidePoint) {
            helper.getView(R.id.iv_point).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_point).setVisibility(View.VISIBLE);
        }

        // Unselected rows use icon_point_m and selected rows use icon_point. The drawable is set
        // on every bind so each recycled row shows its own bean's state.
        if (!data.isSelectState()) {
            helper.getView(R.id.iv_point).setBackground(mContext.getResources().getDrawable(R.drawable.icon_point_m));
        } else {
            helper.getView(R.id.iv_point).setBackground(mContext.getResources().getDrawable(R.drawable.icon_point));
        }
        helper.getView(R.id.iv_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not at bind time, so it still matches
                // the row after items above it have moved.
                EventBus.getDefault().post(new CartManagerEvent(data, CartManagerEvent.CART_SHOP_ITEM_SELECT, helper.getLayoutPosition()));
            }
        });

    }

    protected void convertHeader(BaseViewHolder helper, CartTempBean.ShopCartBean item) {

        final CartBean.ShoppingCartlist goods = item.t;

        Log.i("Night", "--helper-position:" + helper.getLayoutPosition() + " -- " + item.isSelectState());
        helper.setText(R.id.tv_shop_name, goods.getSchoolName());

        // Delete and edit appear only while the header's manager state is on.
        if (!item.isManagerState()) {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            helper.getView(R.id.tv_edit).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
        }

        // The edit button's label follows edit state: "完成" while editing and "编辑" otherwise.
        helper.setText(R.id.tv_edit, item.isEditState() ? "完成" : "编辑");
        if (hidePoint) {
            helper.getView(R.id.iv_point).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_point).setVisibility(View.VISIBLE);
        }

        if (!item.isSelectState()) {
            helper.getView(R.id.iv_point).setBackground(mContext.getResources().getDrawable(R.drawable.icon_point_m));
        } else {
            helper.getView(R.id.iv_point).setBackground(mContext.getResources().getDrawable(R.drawable.icon_point));
        }
        helper.getView(R.id.iv_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Header dot posts code 0 and delete posts 1, each with its position; edit posts 2
                // without one.
                EventBus.getDefault().post(new CartManagerEvent(item, CartManagerEvent.CART_SHOP_SELECT, helper.getLayoutPosition()));
            }
        });

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CartManagerEvent(item, CartManagerEvent.CART_SHOP_DELETE, helper.getLayoutPosition()));
            }
        });

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CartManagerEvent(item, CartManagerEvent.CART_SHOP_EDIT));
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, CartTempBean.ShopCartBean item) {
        convertItem(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CartTempBean.ShopCartBean item) {
        convertHeader(helper, item);
    }

    /**
     * Static helpers for the editor's plus and reduce lambdas. Each posts its own action code with
     * the position read at click time.
     */
    private static void postPlusEvent(CartTempBean.ShopCartBean data, BaseViewHolder helper, View view) {
        EventBus.getDefault().post(new CartManagerEvent(data, CartManagerEvent.CART_SHOP_ITEM_ADD, helper.getLayoutPosition()));
    }

    private static void postReduceEvent(CartTempBean.ShopCartBean data, BaseViewHolder helper, View view) {
        EventBus.getDefault().post(new CartManagerEvent(data, CartManagerEvent.CART_SHOP_ITEM_REDUCE, helper.getLayoutPosition()));
    }

}
