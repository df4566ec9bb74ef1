/*
 * Shows the event highlight strings from ACWebFragment as rows, putting each string into the
 * tv_high text of an adapter_stern_item layout.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;

import java.util.List;

/**
 * 适配器
 */
public class SternAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SternAdapter(List<String> data, Context context) {
        super(R.layout.adapter_stern_item, data);
    }

    protected void setHighText(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_high, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        setHighText(helper, item);
    }
}
