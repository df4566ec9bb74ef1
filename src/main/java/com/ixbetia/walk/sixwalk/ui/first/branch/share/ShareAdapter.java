/*
 * Renders share entries in one of two layouts, chosen by view type. Type 0 rows show a title, a
 * label and an image, and a tap opens ACDetailActivity by id. Type 1 rows also show a description,
 * hide the label when it is empty, and send taps through openDetail. ShareFragment assigns these
 * types when it merges its two server lists, so each item's type decides both its layout and where
 * a tap leads.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class ShareAdapter extends BaseMultiItemQuickAdapter<ShareBean.ChildCategory, BaseViewHolder> {

    private Context mContext;

    public ShareAdapter(List<ShareBean.ChildCategory> data, Context context) {
        super(data);
        // Type 1 inflates share_info_adapter and type 0 inflates share_news_adapter; an item of
        // any other type has no registered layout.
        addItemType(1, R.layout.share_info_adapter);
        addItemType(0, R.layout.share_news_adapter);
        this.mContext = context;
    }

    private void openDetail(ShareBean.ChildCategory childCategory, View view) {
        // A type 1 row opens ACDetailActivity by id only when the stored context is an
        // InheritFragment; any other context opens DyWebViewActivity with the whole item.
        if (mContext instanceof InheritFragment)
            ACDetailActivity.start(mContext, childCategory.getId());
        else
            DyWebViewActivity.start(mContext, childCategory);
    }

    private void openActivity(ShareBean.ChildCategory childCategory, View view) {
        ACDetailActivity.start(mContext, childCategory.getId());
    }

    protected void bindItem(BaseViewHolder holder, ShareBean.ChildCategory childCategory) {
        // A view type other than 0 or 1 matches no case and is left unbound.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_title, childCategory.getTitle());
                holder.setText(R.id.tv_type, childCategory.getActivityLabel());
                ImageLoader2.loadImage(mContext, childCategory.getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.getView(R.id.cl_main).setOnClickListener(v -> openActivity(childCategory, v));
                break;
            case 1:
                holder.setText(R.id.tv_title, childCategory.getTitle());
                // Visibility is set in both directions because views are recycled; without the
                // VISIBLE branch, a row that reuses a hidden label view would keep it hidden.
                if (TextUtils.isEmpty(childCategory.getActivityLabel()))
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);
                else {
                    holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, childCategory.getActivityLabel());
                }
                holder.setText(R.id.tv_info, childCategory.getDescriptions());
                ImageLoader2.loadImage(mContext, childCategory.getImage(), (ImageView) holder.getView(R.id.iv_image));
                holder.getView(R.id.cl_main).setOnClickListener(v -> openDetail(childCategory, v));
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean.ChildCategory item) {
        bindItem(helper, item);
    }
}
