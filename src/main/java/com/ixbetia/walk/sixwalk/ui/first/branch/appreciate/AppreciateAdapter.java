/*
 * Binds two kinds of RecyclerView rows from one list of categories: a header block (item type 1)
 * showing three child categories taken from a nested node, and ordinary rows (item type 0) each
 * showing one category's title, abbreviated count and up to three preview images. Every tappable
 * area gets a click listener that opens the detail screen for the id of the category it shows. The
 * header's outer block instead goes through openFamilyPage. The stored context serves both image
 * loading and starting screens.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.appreciate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AppreciateBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class AppreciateAdapter extends BaseMultiItemQuickAdapter<AppreciateBean.ChildCategory, BaseViewHolder> {
    /**
     * Kept from the constructor because click listeners and image loads run later and need it to
     * start screens and load pictures.
     */
    private Context context;


    public AppreciateAdapter(List<AppreciateBean.ChildCategory> data, Context context) {
        super(data);
        // item type 1 is the header block, 0 a normal category row
        addItemType(1, R.layout.appreciate_hot_adapter);
        addItemType(0, R.layout.appreciate_item_adapter);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, AppreciateBean.ChildCategory item) {
        bindItem(helper, item);
    }

    /**
     * Passes 3 and the id of the first child node of the item's first node; when either list is
     * empty the tap does nothing instead of throwing.
     */
    private void openFamilyPage(AppreciateBean.ChildCategory item, View view) {
        if (item.getNodes().size() > 0) {
            if (item.getNodes().get(0).getNodes().size() > 0) {
                Family2Activity.start(context, 3,
                        item.getNodes().get(0).getNodes().get(0).getId());
            }
        }
    }

    protected void bindItem(BaseViewHolder holder, AppreciateBean.ChildCategory item) {
        // The holder's view type is the bound item's item type, matched against the two layouts
        // registered in the constructor.
        switch (holder.getItemViewType()) {
            case 0:

                holder.setText(R.id.tv_title, item.getTitle());
                // Counts above 1000 are shown in whole thousands by integer division, so 2500
                // becomes "2k" and 1999 becomes "1k", while exactly 1000 stays "1000".
                holder.setText(R.id.tv_total, item.getTotalCount() > 1000 ?
                        "" + (item.getTotalCount() / 1000 + "k") : "" + item.getTotalCount());

                // The image field holds several URLs joined by ';', for example "a.jpg;b.jpg"
                // gives two entries, so only the first two slots are filled and the third keeps
                // whatever it showed before.
                String[] images = item.getImage().split(";");
                // A string without ';' still splits into one element, so index 0 always exists.
                ImageLoader2.loadImage(context, images[0], (ImageView) holder.getView(R.id.iv_image0));
                if (images.length > 1) {
                    ImageLoader2.loadImage(context, images[1], (ImageView) holder.getView(R.id.iv_image1));
                }
                if (images.length > 2) {
                    ImageLoader2.loadImage(context, images[2], (ImageView) holder.getView(R.id.iv_image2));
                }

                // The whole row opens the detail screen for this category's own id.
                holder.getView(R.id.cl_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ACDetailActivity.start(context, item.getId());
                    }
                });

                break;

            case 1:
                // The header's outer block leads to the family page, while its three inner items
                // lead to detail screens.
                holder.getView(R.id.cl_world).setOnClickListener(v -> openFamilyPage(item, v));

                // Header data sits two levels down: the item's first node, then that node's first
                // child node, whose child categories fill the block; at least three are needed
                // because indexes 0 to 2 are read directly.
                List<AppreciateBean.Nodes> nodes = item.getNodes().get(0).getNodes();
                List<AppreciateBean.ChildCategory> categoryList = nodes.get(0).getChildCategory();
                holder.setText(R.id.tv_title, nodes.get(0).getTypeName());
                ImageLoader2.loadImage(context, categoryList.get(0).getImage(),
                        (ImageView) holder.getView(R.id.iv_image0));
                ImageLoader2.loadImage(context, categoryList.get(1).getImage(),
                        (ImageView) holder.getView(R.id.iv_image1));
                ImageLoader2.loadImage(context, categoryList.get(2).getImage(),
                        (ImageView) holder.getView(R.id.iv_image2));
                holder.setText(R.id.tv_info0, categoryList.get(0).getTitle());
                holder.setText(R.id.tv_info1, categoryList.get(1).getTitle());
                holder.setText(R.id.tv_info2, categoryList.get(2).getTitle());
                // Uses the same thousands rule as ordinary rows: 15300 becomes "15k".
                String total0 = categoryList.get(0).getTotalCount()
                        > 1000 ? "" + (categoryList.get(0).getTotalCount() / 1000 + "k")
                        : "" + categoryList.get(0).getTotalCount();
                String total1 = categoryList.get(1).getTotalCount()
                        > 1000 ? "" + (categoryList.get(1).getTotalCount() / 1000 + "k")
                        : "" + categoryList.get(1).getTotalCount();
                String total2 = categoryList.get(2).getTotalCount()
                        > 1000 ? "" + (categoryList.get(2).getTotalCount() / 1000 + "k")
                        : "" + categoryList.get(2).getTotalCount();
                // The totals are offset by one in the view ids: category 0 goes to tv_total1, 1 to
                // tv_total2 and 2 to tv_total3.
                holder.setText(R.id.tv_total1, total0);

                holder.setText(R.id.tv_total2, total1);
                holder.setText(R.id.tv_total3, total2);
                // Each listener captures this binding's category list, so a tap opens the category
                // that was shown when the row was bound.
                holder.getView(R.id.cl_item0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ACDetailActivity.start(context, categoryList.get(0).getId());
                    }
                });
                holder.getView(R.id.cl_item1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ACDetailActivity.start(context, categoryList.get(1).getId());
                    }
                });
                holder.getView(R.id.cl_item2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ACDetailActivity.start(context, categoryList.get(2).getId());
                    }
                });

                break;
        }
    }
}
