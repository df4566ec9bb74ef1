/*
 * Binds literature child categories into single-layout rows. convert casts each item and passes it
 * to bindCategory. bindCategory loads the item image and sets a click listener on the row's main
 * container, which opens ACDetailActivity for that item's id. The context given at construction
 * serves both the image loader and the activity start.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.literature;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.LiteratureBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

/**
 * 文学适配器
 */

public class LiteratureAdapter extends BaseQuickAdapter {

    private Context context;

    public LiteratureAdapter(List<LiteratureBean.ChildCategory> data, Context context) {
        super(R.layout.literature_adapter, data);
        this.context = context;
    }

    protected void bindCategory(BaseViewHolder helper, LiteratureBean.ChildCategory childCategory) {
        ImageLoader2.loadImage(context, childCategory.getImage(), (ImageView) helper.getView(R.id.iv_image));
        // A new listener is set on every bind, so a recycled row opens the item it now shows
        // rather than the one it showed before.
        helper.getView(R.id.cl_main).setOnClickListener(v -> openDetail(childCategory, v));
    }


    private void openDetail(LiteratureBean.ChildCategory item, View v) {
        ACDetailActivity.start(context, item.getId());
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        LiteratureBean.ChildCategory childCategory = ((LiteratureBean.ChildCategory) item);
        bindCategory(helper, childCategory);

    }
}
