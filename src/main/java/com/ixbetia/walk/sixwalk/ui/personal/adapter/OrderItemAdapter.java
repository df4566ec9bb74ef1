/*
 * Renders an order list as sections: each order has a header, its product rows and a footer.
 * convertHeader shows the shop name and turns the shipping status into a text label. convertFooter
 * chooses which action buttons appear, works out the total, and posts OrderManagerEvent code 1 for
 * the left button and 2 for the right. A tap on a product row posts code 0 with that row's entry,
 * except when the adapter sits inside OrderDetailActivity.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.bean.OrderEntityBean;
import com.ixbetia.walk.sixwalk.event.OrderManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseSectionFullQuickAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.OrderDetailActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 *   订单管理
 */
public class OrderItemAdapter extends BaseSectionFullQuickAdapter {
    private Context context;

    /**
     * Each order appears as a header, product rows and a footer, all wrapped as OrderEntityBean.
     * Header and footer carry a ShopOrderList in t, and product rows carry a
     * IxbetiaShopOrderDetails; any other type fails the casts below.
     */
    public OrderItemAdapter(Context context, List<OrderEntityBean> list) {
        super(R.layout.adapter_order_item, R.layout.adapter_order_header,R.layout.adapter_order_footer,list);
        this.context=context;
    }
    @Override
    protected void convertHeader(final BaseViewHolder holder,OrderEntityBean item) {//头部
        OrderBean.ShopOrderList headBean = (OrderBean.ShopOrderList) item.t;
        holder.setText(R.id.tv_shop_name,headBean.getSchoolName());
        if("1".equals(headBean.getShippingStatus())){
            holder.setText(R.id.tv_express_state,  "待发货");//快递状态
        }else if("2".equals(headBean.getShippingStatus())){
            holder.setText(R.id.tv_express_state,  "等待付款");//快递状态
        }else if("3".equals(headBean.getShippingStatus())){
            holder.setText(R.id.tv_express_state,  "卖家已发货");//快递状态
        }else if("4".equals(headBean.getShippingStatus())){
            holder.setText(R.id.tv_express_state,  "退货成功");//快递状态
        }else if("5".equals(headBean.getShippingStatus())){
            holder.setText(R.id.tv_express_state,  "买家已收货");//快递状态
        }

    }
    @Override
    protected void convertFooter(final BaseViewHolder holder, final OrderEntityBean bean) {
        OrderBean.ShopOrderList footBean= (OrderBean.ShopOrderList) bean.t;
        // Both buttons are hidden first, and then only those the status needs are shown. Statuses
        // "4" and "5", and any other value, end with both buttons hidden.
        holder.getView(R.id.tv_left).setVisibility(View.GONE);
        holder.getView(R.id.tv_right).setVisibility(View.GONE);
        if("1".equals(footBean.getShippingStatus())){
            holder.setText(R.id.tv_right,"提醒发货");
            holder.getView(R.id.tv_right).setVisibility(View.VISIBLE);

        }else if("2".equals(footBean.getShippingStatus())){
            holder.setText(R.id.tv_right,"付款");
            holder.getView(R.id.tv_right).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_left,"取消");
            holder.getView(R.id.tv_left).setVisibility(View.VISIBLE);
        }else if("3".equals(footBean.getShippingStatus())){
            holder.setText(R.id.tv_right,"确认收货");
            holder.getView(R.id.tv_right).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_left,"查看物流");
            holder.getView(R.id.tv_left).setVisibility(View.VISIBLE);
        }else if("4".equals(footBean.getShippingStatus())){
        }else if("5".equals(footBean.getShippingStatus())){
        }
        List<OrderBean.ShopOrderList.IxbetiaShopOrderDetails> products = footBean.getIxbetiaShopOrderDetails();
        // The count is the number of detail entries, not the total quantity. Two products with
        // amount 3 each still read "共2件商品".
        holder.setText(R.id.tv_product_count,"共"+products.size()+"件商品 合计:");
        // total is the shipping cost plus each price times its amount. For example, shipping "5"
        // and one product at 12.5 × 2 gives 30.0.
        double total=0;
        // A null or empty shipping cost starts the total at 0. A non-numeric string makes
        // parseDouble throw NumberFormatException.
        if(!TextUtils.isEmpty(footBean.getShippingCosts()))//邮费可能为空
        total=Double.parseDouble(footBean.getShippingCosts());
        for(int i=0;i<products.size();i++){
            total+=products.get(i).getGoodsPrice()*products.get(i).getGoodsAmount();
        }
        // Rounds to two decimals: 30.456 becomes 3045.6, which rounds to 3046 and displays as
        // 30.46. Whole amounts print as double text, so 30 shows as "30.0".
        holder.setText(R.id.tv_total_money, "¥ "+Math.round(total*100)/100.0);
        // These listeners are attached whatever the status. Both events carry the footer entry, so
        // a subscriber must read its shipping status to know which label, and so which action,
        // code 1 or 2 stood for.
        holder.getView(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("Night","----tv_left-----");
                EventBus.getDefault().post(new OrderManagerEvent(bean, 1));
            }
        });
        holder.getView(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("Night","----tv_right-----");
                EventBus.getDefault().post(new OrderManagerEvent(bean, 2));
            }
        });

    }
    protected void bindOrderItem(BaseViewHolder holder, final OrderEntityBean child) {//子项item
        OrderBean.ShopOrderList.IxbetiaShopOrderDetails item = (OrderBean.ShopOrderList.IxbetiaShopOrderDetails) child.t;
        // goodsImage is a ";"-separated list; only the first URL is loaded.
        final String[] urls = item.getGoodsImage().split(";");
        ImageLoader2.loadImage(context,urls[0], (ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_description,item.getGoodsName());//商品名称
        holder.setText(R.id.tv_specification,item.getSpecification());//规格
        holder.setText(R.id.tv_money,"¥ "+item.getGoodsPrice());//金额
        holder.setText(R.id.tv_count,"x"+item.getGoodsAmount());//数量

        holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This compares the context's exact runtime class, so a subclass of
                // OrderDetailActivity still posts. Inside OrderDetailActivity itself, tapping a
                // product does nothing.
                if(!context.getClass().equals(OrderDetailActivity.class)){//普通订单详情

                    EventBus.getDefault().post(new OrderManagerEvent(child,0));

               }
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder addViewHolder, Object o) {
        // Items reaching convert are bound as product rows, so their t must hold an
        // IxbetiaShopOrderDetails.
        OrderEntityBean item = (OrderEntityBean) o;
        bindOrderItem(addViewHolder,item);
    }

}
