/*
 * Binds InformationList items into the fixed adapter_dy_detail_card layout as cards that show one
 * rounded picture and the title. A tap on the card goes through openDetail to
 * DyWebViewActivity.start with the bound item.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class DyDetailAdapter2 extends BaseQuickAdapter {

    private Context context;

    public DyDetailAdapter2(Context context, List<DyDetailBean.InformationList> detailList) {
        super(R.layout.adapter_dy_detail_card);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast requires every element to be an InformationList, as in the list-row adapter.
        DyDetailBean.InformationList detail = (DyDetailBean.InformationList) item;
        bindItem(helper, detail);
    }

    private void openDetail(DyDetailBean.InformationList item, View v) {
        DyWebViewActivity.start(context, item);
    }

    protected void bindItem(BaseViewHolder holder, final DyDetailBean.InformationList item) {
        // only the first of the ';'-separated images is shown on the card
        String [] images = item.getImage().split(";");
        // With "a.jpg;b.jpg" only a.jpg is loaded, and it goes through loadRounded instead of the
        // circle-crop options used for row icons.
        ImageLoader2.loadRounded(context, images[0], (ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_title, item.getTitle());
        // The lambda captures item, so each bind replaces the card's listener with one for the
        // item now shown.
        holder.getView(R.id.cl_dynamic_detail).setOnClickListener(v -> openDetail(item, v));
    }
}
