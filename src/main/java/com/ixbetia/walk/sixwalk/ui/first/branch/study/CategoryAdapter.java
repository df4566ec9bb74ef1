/*
 * Binds study category nodes in two layouts: type 1 rows show a name and image and open a screen
 * picked by the node's type name, while type 2 rows show only the image of the node's first child
 * category. The constructor maps each view type to its layout. convert casts every item to a node
 * and passes it to bindItem, which binds by view type and attaches the click handler that
 * onItemClick resolves.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import java.util.List;

public class CategoryAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Used both for image loading and for launching the destination screens.
     */
    private Context context;

    public CategoryAdapter(List<StudyBean.Nodes> data,Context context) {
        super(data);
        addItemType(1, R.layout.adpater_item_category);
        addItemType(2, R.layout.adpater_item_special);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (StudyBean.Nodes) item);
    }

    protected void bindItem(BaseViewHolder holder, StudyBean.Nodes item) {
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_info,item.getTypeName());
                ImageLoader2.loadImage(context,item.getImage(),(ImageView) holder.getView(R.id.iv_image));
                // Binding also saves the id of two specific categories in user preferences under
                // fixed keys, so each bind of such a row overwrites the value with that row's id.
                if("拓展营".equals(item.getTypeName())){
                    UserPreferences.getInstance().putString("extend_id",String.valueOf(item.getId()));
                }else if("历史游".equals(item.getTypeName())){
                    UserPreferences.getInstance().putString("history_id",String.valueOf(item.getId()));
                }
                holder.getView(R.id.cl_main).setOnClickListener(v -> onItemClick(item,v));
                break;
            case 2:
                Log.i("Night","---help:'"+holder.getLayoutPosition());
                // Even layout positions show the divider and odd ones hide it, e.g. 0 and 2 show
                // it and 1 hides it; both branches set it because holders are recycled.
                if(holder.getLayoutPosition()%2==0){
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.line).setVisibility(View.GONE);
                }

                // The node needs at least one child category; an empty child list throws
                // IndexOutOfBoundsException here.
                ImageLoader2.loadImage(context,item.getChildCategory().get(0).getImage(),(ImageView) holder.getView(R.id.iv_image));
                break;
        }
    }

    /**
     * Matches the exact type name against fixed labels: four start activities with a numeric code
     * plus the node id, four call start on fragment classes with the id, and any other name does
     * nothing.
     */
    private void onItemClick(StudyBean.Nodes item,View view) {
        if("亲子游".equals(item.getTypeName())) {
            Family2Activity.start(context, 1, item.getId());
        }else if("访名校".equals(item.getTypeName())){
            EliteActivity.start(context,2,item.getId());
        }else if("历史游".equals(item.getTypeName())){
            HistoryActivity.start(context,3,item.getId());
        }else if("拓展营".equals(item.getTypeName())){
            ExtendActivity.start(context,0,item.getId());
        }else if("分享".equals(item.getTypeName())){
            ShareFragment.start(context,item.getId());
        }else if("鉴赏".equals(item.getTypeName())){
            AppreciateFragment.start(context,item.getId());
        }else if("人文".equals(item.getTypeName())){
            LiteratureFragment.start(context,item.getId());
        }else if("传承".equals(item.getTypeName())){
            InheritFragment.start(context,item.getId());
        }
    }
}
