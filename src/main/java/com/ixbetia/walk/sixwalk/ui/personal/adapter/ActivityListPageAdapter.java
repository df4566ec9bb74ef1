/*
 * Fills one adapter_activity_list row per activity entry. convert casts the raw item and hands it
 * to bindActivityItem. That method loads the image with corners rounded at a 4-pixel radius
 * through Glide options. It then writes the name, venue and fee, and turns the state code into a
 * status label.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ActivityListBean;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class ActivityListPageAdapter extends BaseQuickAdapter {
private Context context;
    public ActivityListPageAdapter(Context context, List<ActivityListBean.ActivityEntryList> list) {
        super(R.layout.adapter_activity_list, list);
        this.context=context;
    }


    /**
     * The fee is shown with a yuan sign in front, so an entry fee of 30 shows as "¥30". Only
     * states "0" to "3" set tv_left. Any other value, or null, leaves the text a recycled row last
     * held.
     */
    protected void bindActivityItem(BaseViewHolder holder, ActivityListBean.ActivityEntryList bean) {
        ImageView iv_image = holder.getView(R.id.iv_image);
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(4));
        ImageLoader2.loadImageWithOptions(context, bean.getImage(), iv_image, options);

        holder.setText(R.id.tv_description, bean.getActivityName());
        holder.setText(R.id.tv_specification, bean.getActivityVenue());
        holder.setText(R.id.tv_price, "¥"+bean.getEntryFee());

        // Calling equals on the literal keeps a null state from throwing; a null state simply
        // matches no branch.
        if ("0".equals(bean.getState())) {
            holder.setText(R.id.tv_left, "审核中");
        } else if ("1".equals(bean.getState())) {
            holder.setText(R.id.tv_left, "已审核");
        } else if ("2".equals(bean.getState())) {
            holder.setText(R.id.tv_left, "未通过");
        } else if ("3".equals(bean.getState())) {
            holder.setText(R.id.tv_left, "已结束");
        }


    }

    @Override
    protected void convert(BaseViewHolder addViewHolder, Object o) {
        // The constructor takes only ActivityEntryList items, and this cast relies on that; an
        // item of any other type throws ClassCastException.
        ActivityListBean.ActivityEntryList item = (ActivityListBean.ActivityEntryList) o;
        bindActivityItem(addViewHolder, item);
    }
}
