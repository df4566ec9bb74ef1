/*
 * Binds fee options to adapter_apply_item rows and posts an ActivityManagerEvent on the default
 * EventBus when a row with places left is tapped. convert casts each item to ActivityCostlist and
 * hands it to bindCost. bindCost fills the price, explanations and remaining count, sets the
 * sold-out views and attaches the click listener. postCostClick checks the count again when the
 * tap happens.
 */
package com.ixbetia.walk.sixwalk.ui.first.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ActivityBean;
import com.ixbetia.walk.sixwalk.event.ActivityManagerEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 报名分类适配器
 */
public class ApplyTypeAdapter extends BaseQuickAdapter {
    private Context context;

    public ApplyTypeAdapter(Context context, List<ActivityBean.ActivityCostlist> list) {
        super(R.layout.adapter_apply_item, list);
        this.context = context;
    }

    protected void bindCost(BaseViewHolder helper, ActivityBean.ActivityCostlist data) {
        helper.setText(R.id.tv_price, data.getEntryFee());
        // When the English explanation is null or empty, tv_type_info is not set here.
        if (!TextUtils.isEmpty(data.getExpenseExplanationEn()))
            helper.setText(R.id.tv_type_info, data.getExpenseExplanationEn());
        helper.setText(R.id.tv_explain, data.getExpenseExplanation());
        helper.setText(R.id.tv_left, "余" + data.getNumerusClausus() + "张");
        // no places left: hide the buy view, otherwise hide the sold-out mark
        helper.getView(R.id.tv_bug).setVisibility(data.getNumerusClausus() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_sold_out).setVisibility(data.getNumerusClausus() == 0 ? View.VISIBLE : View.GONE);
        // The lambda captures this row's data, so rebinding a recycled view points the listener at
        // the new item.
        helper.getView(R.id.cl_item).setOnClickListener(v -> postCostClick(data, v));
    }

    private static void postCostClick(ActivityBean.ActivityCostlist data, View v) {
        Log.i("Night", "-----item:" + data.getNumerusClausus());
        // A count of 0 or less posts nothing, so a tap on a sold-out row only writes the log line.
        if (data.getNumerusClausus() > 0)
            EventBus.getDefault().post(new ActivityManagerEvent(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCost(helper, (ActivityBean.ActivityCostlist) item);
    }
}
