/*
 * Binds goods search results to adapter_goods_search rows. convert casts each untyped item to
 * IxbetiaGoodslist, and convertSearchItem fills the image, description, category name, price and
 * sold count. The adapter has no click handling of its own.
 */
package com.ixbetia.walk.sixwalk.ui.market.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class GoodsSearchAdapter extends BaseQuickAdapter {

    private Context context;

    public GoodsSearchAdapter(Context context, List<GoodsBean.IxbetiaGoodslist> list) {
        super(R.layout.adapter_goods_search, list);
        this.context = context;
    }

    protected void convertSearchItem(BaseViewHolder helper, GoodsBean.IxbetiaGoodslist goods) {

        String shop_image = goods.getShopImage();
        // Only the first semicolon-separated segment of the image string is loaded, and a string
        // with no semicolon is used whole.
        String[] split = shop_image.split(";");
        ImageLoader2.loadImage(context, split[0], (ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_description, goods.getShopDescription());
        helper.setText(R.id.tv_specification, goods.getShopCategoryName());
        helper.setText(R.id.tv_price, "¥" + goods.getCommodityPrice());
        // The sold count is wrapped in fixed text on both sides, so 5 becomes "已售5笔".
        helper.setText(R.id.tv_sold_count, "已售" + goods.getSoldQuantity() + "笔");

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertSearchItem(helper, (GoodsBean.IxbetiaGoodslist) item);
    }
}
