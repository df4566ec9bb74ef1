/*
 * RecyclerView adapter for the keyword tabs. Each row shows its text, with a selected background
 * and white text, or the plain background and the share-title colour, depending on the item's
 * select flag.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.SearchTempBean;

import java.util.List;

public class SearchTabAdapter extends BaseQuickAdapter<SearchTempBean, BaseViewHolder> {
    private Context context;

    public SearchTabAdapter(List<SearchTempBean> data, Context context) {
        // Rows inflate adapter_search_tab, and the given list becomes the adapter's data.
        super(R.layout.adapter_search_tab, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTempBean item) {
        // Binding goes through bindTab, so a subclass can override that step alone.
        bindTab(helper, item);
    }

    protected void bindTab(BaseViewHolder helper, SearchTempBean item) {
        helper.setText(R.id.tv_address, item.getText());
        // Both branches set background and colour, so a recycled row never keeps the other state's
        // look.
        if (item.isSelect()) {
            helper.getView(R.id.tv_address).setBackground(context.getResources().getDrawable(R.drawable.background_text_city_select));
            helper.setTextColor(R.id.tv_address, context.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.tv_address).setBackground(context.getResources().getDrawable(R.drawable.background_text_city));
            helper.setTextColor(R.id.tv_address, context.getResources().getColor(R.color.text_share_title));
        }
    }
}
