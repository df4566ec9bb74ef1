/*
 * Shows a list of plain strings, one per row of the adapter_search_history layout, with each
 * string written into tv_address.
 */
package com.ixbetia.walk.sixwalk.ui.first.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;

import java.util.List;

public class ActivitySearchAdapter extends BaseQuickAdapter {
    private Context context;

    public ActivitySearchAdapter(Context context, List<String> list) {
        super(R.layout.adapter_search_history, list);
        this.context = context;
    }
    protected void bindAddress(BaseViewHolder helper, String s) {
        helper.setText(R.id.tv_address, s);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item is cast to String, so the list given to the constructor is the row data, and
        // any other element type throws ClassCastException when its row binds.
        bindAddress(helper, (String) item);
    }
}
