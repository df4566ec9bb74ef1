/*
 * Binds ShareBean.ChildCategory items in a multi-type list. convert casts each item and passes it
 * to bindCategory, which sets the title and loads the image only for rows whose view type is 0.
 * Rows of other types are left as inflated.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.inherit;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

/**
 * 传承适配器
 */

public class InheritAdapter extends BaseMultiItemQuickAdapter {

    private Context context;

    /**
     * Starts with no data, since null is passed to the base adapter as its list.
     */
    protected InheritAdapter() {
        super(null);
    }

    protected void bindCategory(BaseViewHolder helper, ShareBean.ChildCategory shareBean) {
        if (helper.getItemViewType()==0){
            helper.setText(R.id.tv_title,shareBean.getTitle());
            ImageView image = helper.getView(R.id.iv_image);
            ImageLoader2.loadImage(context,shareBean.getImage(),image);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ShareBean.ChildCategory shareBean = ((ShareBean.ChildCategory) item);
            bindCategory(helper, shareBean);

    }
}
