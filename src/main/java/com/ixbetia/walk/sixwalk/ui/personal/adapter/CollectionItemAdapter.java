/*
 * Shows a user's saved items in three layouts, keyed by view types 0, 1 and 2. bindCollectionItem
 * switches on the holder's view type. Type 0 fills activity title, label, count and image, and
 * opens the activity detail screen. Type 1 fills shop image, name, price, sold count and a
 * sold-out badge, and opens goods detail. Type 2 fills a title and first image and opens
 * DyWebViewActivity. A view type outside 0 to 2 binds nothing.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

/**
 * 我的收藏
 */
public class CollectionItemAdapter extends BaseMultiItemQuickAdapter {

    private Context context;

    /**
     * Each view type is tied to one layout here. The base multi-item adapter then picks the layout
     * from the type each item reports, so the numbers must match the cases in bindCollectionItem.
     */
    public CollectionItemAdapter(List<CollectionBean.MyCollectlist> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.adpater_collect_activity);//活动
        addItemType(1, R.layout.adpater_collection_dynamic);//商品
        addItemType(2, R.layout.adpater_collection_goods);//动态
    }

    /**
     * 跳转到动态详情
     */
    private void openDynamicDetail(CollectionBean.MyCollectlist item1, View v) {
        DyWebViewActivity.start(context, item1);
    }

    /**
     * 跳转到活动详情
     */
    private void openActivityDetail(CollectionBean.MyCollectlist item1, View v) {
        // The activity screen gets only the id from the item's details, while the dynamic screen
        // above receives the whole item.
        ACDetailActivity.start(context, item1.getDetails().getId());
    }

    protected void bindCollectionItem(BaseViewHolder holder, CollectionBean.MyCollectlist item) {
        switch (holder.getItemViewType()) {
            case 0://活动
                holder.setText(R.id.tv_info, item.getDetails().getTitle());
                // The label view is hidden whenever the label is empty or null. A recycled row
                // therefore never keeps an earlier row's label.
                if (!TextUtils.isEmpty(item.getDetails().getActivityLabel())) {
                    holder.setText(R.id.tv_sign, item.getDetails().getActivityLabel());
                    holder.getView(R.id.tv_sign).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_sign).setVisibility(View.GONE);
                }

                // A count above 1000 is divided by 1000 and given a "k" suffix. A count of exactly
                // 1000 is still shown as "1000", because the test is strictly greater than.
                holder.setText(R.id.tv_total, item.getDetails().getTotalCount() > 1000 ? (item.getDetails().getTotalCount() / 1000) + "k" : item.getDetails().getTotalCount() + "");
                ImageLoader2.loadRounded(context, item.getDetails().getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.getView(R.id.cl_main).setOnClickListener(view -> openActivityDetail(item, view));


                break;
            case 1://商品
                // A goods row whose details are null returns before binding anything, so its views
                // keep what they showed last.
                if (item.getDetails() == null) {
                    return;
                }
                // shopImage holds image URLs separated by ";", and only the first is loaded;
                // "a.jpg;b.jpg" loads "a.jpg". A value with no ";" still yields one element.
                String[] dUrl = item.getDetails().getShopImage().split(";");
                ImageLoader2.loadRounded(context, dUrl[0], (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_description, item.getDetails().getShopName());
                // An empty or null price shows a single space instead of a bare yuan sign.
                holder.setText(R.id.tv_money, TextUtils.isEmpty(item.getDetails().getCommodityPrice()) ?
                        " " : "¥" + item.getDetails().getCommodityPrice());
                //TODO 这里的数量是什么？
                holder.setText(R.id.tv_sale, "已售" + item.getDetails().getSoldQuantity());
                holder.getView(R.id.cl_goods).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The whole collected item goes to the goods screen, not just an id.
                        GoodsDetailActivity.startFromCollection(context, item);
                    }
                });

                // Only an inventory of exactly 0 shows the sold-out overlay. Every other value
                // hides it, so recycled rows don't keep the badge.
                if (item.getDetails().getInventory() == 0) {//是否售完
                    ImageLoader2.loadRounded(context, R.drawable.sell_out, (ImageView) holder.getView(R.id.iv_sell_out));
                    holder.getView(R.id.iv_sell_out).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_sell_out).setVisibility(View.GONE);
                }
                break;
            case 2://动态
                // Same ";"-separated image list as for goods; only the first URL is shown.
                final String[] urls = item.getDetails().getImage().split(";");
                ImageLoader2.loadRounded(context,urls[0], (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_title, item.getDetails().getTitle());
                holder.getView(R.id.cl_dynamic_detail).setOnClickListener(view -> openDynamicDetail(item, view));
                break;
        }
    }


    @Override
    protected void convert(BaseViewHolder addViewHolder, Object o) {

        // All items are assumed to be MyCollectlist; the constructor's list type is what keeps
        // this cast valid.
        CollectionBean.MyCollectlist item = (CollectionBean.MyCollectlist) o;
        bindCollectionItem(addViewHolder, item);
    }
}
