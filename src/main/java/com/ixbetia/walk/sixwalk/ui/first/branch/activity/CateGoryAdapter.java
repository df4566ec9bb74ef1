/*
 * Shows a list of strings as category rows, putting each string into the tv_category text of an
 * adapter_category_item layout.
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
public class CateGoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CateGoryAdapter(List<String> data, Context context) {
        super(R.layout.adapter_category_item, data);
        this.context = context;
    }

    protected void setCategoryText(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_category, item);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        setCategoryText(helper, item);
    }
}
