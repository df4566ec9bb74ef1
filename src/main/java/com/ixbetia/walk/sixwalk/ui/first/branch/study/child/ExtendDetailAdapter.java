/*
 * Binds activity items to one of five row layouts, chosen by each item's view type. The
 * constructors map types 0 to 4 to their layouts. convert hands each row to bindActivity, which
 * fills the row according to its type and makes the whole row open ACDetailActivity for the item's
 * id. An optional flag hides the age line in type 1 rows.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class ExtendDetailAdapter extends BaseMultiItemQuickAdapter<ExtendBean.IxbetiaActivityList, BaseViewHolder> {
    private Context context;
    /**
     * Read only for type 1 rows; it stays false unless the three-argument constructor is used.
     */
    private boolean hideAgeHint=false;

    /**
     * Both constructors register the same type-to-layout table; only the second sets hideAgeHint.
     */
    public ExtendDetailAdapter(List<ExtendBean.IxbetiaActivityList> activityLists, Context context) {
        super(activityLists);
        addItemType(0, R.layout.adapter_extend_item);
        addItemType(1, R.layout.adapter_family_item);
        addItemType(2, R.layout.adapter_elite_item);
        addItemType(3, R.layout.adapter_history_item);
        addItemType(4, R.layout.adapter_journey_item);
        this.context = context;
    }

    public ExtendDetailAdapter(List<ExtendBean.IxbetiaActivityList> activityLists, Context context,boolean hideAgeHint) {
        super(activityLists);
        addItemType(0, R.layout.adapter_extend_item);
        addItemType(1, R.layout.adapter_family_item);
        addItemType(2, R.layout.adapter_elite_item);
        addItemType(3, R.layout.adapter_history_item);
        addItemType(4, R.layout.adapter_journey_item);
        this.context = context;
        this.hideAgeHint = hideAgeHint;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendBean.IxbetiaActivityList item) {
        bindActivity(helper, item);
    }


    /**
     * All five click handlers open the same detail screen with the item's id; they differ only in
     * which row type uses them.
     */
    private void onJourneyClick(ExtendBean.IxbetiaActivityList activityList, View view) {
        ACDetailActivity.start(context, activityList.getId());
    }

    private void onHistoryClick(ExtendBean.IxbetiaActivityList activityList, View view) {
        ACDetailActivity.start(context, activityList.getId());
    }

    private void onEliteClick(ExtendBean.IxbetiaActivityList activityList, View view) {
        ACDetailActivity.start(context, activityList.getId());
    }

    private void onFamilyClick(ExtendBean.IxbetiaActivityList activityList, View view) {
        ACDetailActivity.start(context, activityList.getId());
    }

    private void onExtendClick(ExtendBean.IxbetiaActivityList activityList, View view) {
        ACDetailActivity.start(context, activityList.getId());
    }

    protected void bindActivity(BaseViewHolder holder, ExtendBean.IxbetiaActivityList value) {
        String age;
        // A null age becomes an empty string, so the label ends after "适应年龄：" instead of showing
        // the word null.
        age = value.getActivityAge() == null ? "" : value.getActivityAge();
        // The holder's view type was taken from the item when the row was created, so it selects
        // the branch that matches the inflated layout.
        switch (holder.getItemViewType()) {
            case 0:
                // A new listener is set on each bind, because a recycled row must open its current
                // item, not the one it showed before.
                holder.getView(R.id.cl_main).setOnClickListener(v -> onExtendClick(value, v));
                ImageLoader2.loadImage(context, value.getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_info, value.getTitle());
                holder.setText(R.id.tv_price, value.getEntryFee() + "元");
                holder.setText(R.id.tv_type, "适应年龄：" +age);
                holder.setText(R.id.tv_residue, "剩余名额：" + value.getRemainingPlaces());
                break;

            case 1:
                holder.getView(R.id.cl_main).setOnClickListener(v -> onFamilyClick(value, v));
                ImageLoader2.loadImage(context, value.getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_info, value.getTitle());
                holder.setText(R.id.tv_price, value.getEntryFee() + "元");
                // The age view is hidden when the flag is set, but its text is still filled below.
                if (hideAgeHint){
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_type, "适应年龄：" +age);
                holder.setText(R.id.tv_residue, "剩余名额：" + value.getRemainingPlaces());
                break;

            case 2:
                holder.getView(R.id.cl_main).setOnClickListener(v -> onEliteClick(value, v));
                ImageLoader2.loadImage(context, value.getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_info, value.getTitle());
                // An empty or null label hides the category view. Otherwise the view is made
                // visible again, which matters when a recycled row had hidden it.
                if (TextUtils.isEmpty(value.getActivityLabel())) {
                    holder.getView(R.id.tv_category).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_category).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_category, value.getActivityLabel() + "");
                }

                holder.setText(R.id.tv_description, value.getDescriptions() + "");

                break;

            case 3:
                holder.getView(R.id.cl_main).setOnClickListener(v -> onHistoryClick(value, v));
                ImageLoader2.loadImage(context, value.getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_info, value.getDescriptions());
                if (TextUtils.isEmpty(value.getActivityLabel())) {
                    holder.getView(R.id.tv_category).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_category).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_category, value.getActivityLabel() + "");
                }
                // Counts above 1000 are shown in thousands with a k suffix. With integer counts,
                // 2500 becomes 2k because the division drops the remainder, while exactly 1000
                // still shows as 1000.
                holder.setText(R.id.tv_read, (value.getTotalCount() > 1000 ? value.getTotalCount() / 1000 + "k" : value.getTotalCount() + ""));

                break;

            case 4:
                holder.getView(R.id.cl_main).setOnClickListener(v -> onJourneyClick(value, v));

                ImageLoader2.loadImage(context, value.getImage(), (ImageView) holder.getView(R.id.iv_image));
                // Journey rows show the description in the title view and set no other text.
                holder.setText(R.id.tv_title, value.getDescriptions());

                break;
        }
    }
}
