/*
 * Shows goods rows in a list. convert casts each untyped item to IxbetiaGoodslist and hands it to
 * convertGoods, which fills the image, name, price, sold count and sold-out badge. onItemClick
 * reads its row from the adapter's data by position.
 */
package com.ixbetia.walk.sixwalk.ui.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

/**
 * Binds GoodsBean.IxbetiaGoodslist rows to item_goods; both the card click and onItemClick open
 * GoodsDetailActivity for that row.
 */
public class GoodsAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {

    private Context context;

    public GoodsAdapter(Context context, List<GoodsBean.IxbetiaGoodslist> list) {
        super(R.layout.item_goods, list);
        this.context = context;
    }

    protected void convertGoods(BaseViewHolder helper, final GoodsBean.IxbetiaGoodslist goods) {

        String shop_image = goods.getShopImage();
        // Only the first semicolon-separated segment is loaded. For example, "a.jpg;b.jpg" loads
        // "a.jpg", and a string with no semicolon is used whole.
        String[] split = shop_image.split(";");
        ImageLoader2.loadRounded(context, split[0], (ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_description, goods.getShopName());

        // An empty or null price shows a single space instead of a bare currency sign; a price of
        // "12" shows as "¥12".
        helper.setText(R.id.tv_money, TextUtils.isEmpty(goods.getCommodityPrice()) ? " " : "¥" + goods.getCommodityPrice());
        helper.setText(R.id.tv_sale, "已售" + goods.getSoldQuantity());

        helper.getView(R.id.cl_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.start(context, goods);
            }
        });

        // Visibility is set in both branches because holders are recycled. Without the else
        // branch, a badge shown for a sold-out row would stay visible on the next row that reuses
        // the holder.
        if (goods.getInventory() == 0) {
            ImageLoader2.loadRounded(context, R.drawable.sell_out, (ImageView) helper.getView(R.id.iv_sell_out));
            helper.getView(R.id.iv_sell_out).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_sell_out).setVisibility(View.GONE);
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGoods(helper, (GoodsBean.IxbetiaGoodslist) item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GoodsBean.IxbetiaGoodslist goods = (GoodsBean.IxbetiaGoodslist) baseQuickAdapter.getData().get(i);
        GoodsDetailActivity.start(context, goods);
    }

}
