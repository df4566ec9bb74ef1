/*
 * Binds child categories into one of five layouts keyed by view type, with types 3, 4 and 5
 * sharing the trip layout and the same binding. convert casts each item to a child category, and
 * bindChildCategory fills the views for its type and sets a click listener. Whatever the type,
 * every listener opens the detail activity with the child's id, so the four click methods differ
 * only in name.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class ChildAdapter extends BaseMultiItemQuickAdapter {
    private Context context;

    /**
     * Each child's item type must be one of those registered here; StudyAdapter sets it to 2, 3, 7
     * or 8 before building this adapter.
     */
    public ChildAdapter(List<StudyBean.ChildCategory> data,Context context) {
        super(data);
        addItemType(2, R.layout.adpater_item_special);
        addItemType(3, R.layout.adpater_item_trip);
        addItemType(4, R.layout.adpater_item_trip);
        addItemType(5, R.layout.adpater_item_trip);
        addItemType(7, R.layout.adpater_item_info);
        addItemType(8, R.layout.adpater_item_like);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChildCategory(helper, (StudyBean.ChildCategory) item);
    }

    protected void bindChildCategory(BaseViewHolder holder, StudyBean.ChildCategory item) {
        switch (holder.getItemViewType()) {
            case 3:
            case 4:
            case 5:
                holder.setText(R.id.tv_address,item.getActivityLabel());
                holder.setText(R.id.tv_title,item.getTitle());
                ImageLoader2.loadRounded(context,item.getImage(),(ImageView) holder.getView(R.id.iv_image));
                holder.getView(R.id.cl_main).setOnClickListener(v -> onTripClick(item,v));
                break;
            case 2:
                // Even layout positions show the divider and odd ones hide it; setting it in both
                // branches keeps a recycled holder from showing a stale state.
                if(holder.getLayoutPosition()%2==0){
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.line).setVisibility(View.GONE);
                }
                ImageLoader2.loadImage(context,item.getImage(),(ImageView) holder.getView(R.id.iv_image));
                holder.getView(R.id.cl_main).setOnClickListener(v -> onSpecialClick(item,v));
                break;
            case 7:
                ImageLoader2.loadRounded(context,item.getImage(),(ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_title,item.getTitle());
                holder.getView(R.id.cl_main).setOnClickListener(v -> onInfoClick(item,v));
                break;
            case 8:
                holder.setText(R.id.tv_info,item.getTitle());
                holder.setText(R.id.tv_sign,item.getActivityLabel());
                // Counts above 1000 are shown in whole thousands with a k suffix through integer
                // division, e.g. 2500 gives 2k and 1999 gives 1k, while exactly 1000 stays 1000.
                holder.setText(R.id.tv_total,item.getTotalCount()>1000?item.getTotalCount()/1000+"k":item.getTotalCount()+"");
                ImageLoader2.loadRounded(context,item.getImage(),(ImageView) holder.getView(R.id.iv_image));
                holder.getView(R.id.cl_main).setOnClickListener(v -> onLikeClick(item,v));
                break;
        }
    }

    private void onLikeClick(StudyBean.ChildCategory item,View view) {
        ACDetailActivity.start(context,item.getId());
    }

    private void onInfoClick(StudyBean.ChildCategory item,View view) {
        ACDetailActivity.start(context,item.getId());
    }

    private void onTripClick(StudyBean.ChildCategory item,View view) {
        ACDetailActivity.start(context,item.getId());
    }

    private void onSpecialClick(StudyBean.ChildCategory item,View view) {
        ACDetailActivity.start(context,item.getId());
    }
}
