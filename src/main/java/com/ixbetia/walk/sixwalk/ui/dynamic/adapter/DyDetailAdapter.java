/*
 * Binds each InformationList item of the dynamic feed into the row layout passed to the
 * constructor. Each row gets a circle-cropped network icon, the title, creator name and
 * description, up to three pictures and a formatted creation time. Tapping the row's
 * cl_dynamic_detail container passes the bound item to DyWebViewActivity.start, while onItemClick
 * only logs the position.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.utils.DateUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class DyDetailAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener{

    Context context;

    public DyDetailAdapter(Context context, int layoutResId, List<DyDetailBean.InformationList> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive untyped from BaseQuickAdapter, so every element of the data list must be an
        // InformationList or this cast throws ClassCastException.
        DyDetailBean.InformationList detail = (DyDetailBean.InformationList) item;
        bindItem(helper, detail);
    }

    protected void bindItem(BaseViewHolder holder, final DyDetailBean.InformationList item) {
        // The icon request uses circle crop and DiskCacheStrategy.ALL, so Glide keeps both the
        // downloaded and the transformed image on disk.
        ImageLoader2.loadImageWithOptions(context, item.getNetworkIcon(), (ImageView) holder.getView(R.id.iv_icon), new RequestOptions()
                .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_ins_name, item.getCreateBy());
        holder.setText(R.id.tv_content, item.getDescriptions());
        // image field holds up to three URLs separated by ';'
        String [] images = item.getImage().split(";");
        // String.split drops trailing empty pieces, so "a.jpg;b.jpg;" gives two entries: iv_1 and
        // iv_2 are loaded and iv_3 is left untouched.
        ImageLoader2.loadImage(context, images[0], (ImageView) holder.getView(R.id.iv_1));
        if (images.length>1) {
            ImageLoader2.loadImage(context, images[1], (ImageView) holder.getView(R.id.iv_2));
        }
        if (images.length>2) {
            ImageLoader2.loadImage(context, images[2], (ImageView) holder.getView(R.id.iv_3));
        }
        // createDate is parsed with the month-day-time pattern shown, and DateUtils.format turns
        // the result into the text for tv_time.
        holder.setText(R.id.tv_time, DateUtils.format(DateUtils.parse(item.getCreateDate(), "MM月dd日 HH:mm")));
        // Each bind registers a new listener that captures the final item, so a recycled row opens
        // the item it currently shows.
        holder.getView(R.id.cl_dynamic_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DyWebViewActivity.start(context, item);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("Night", "-----DyDetail click:"+position);
    }
}
