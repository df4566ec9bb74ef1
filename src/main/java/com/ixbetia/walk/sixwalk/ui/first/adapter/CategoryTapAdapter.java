/*
 * Shows category labels in tv_address and uses background_text_city_yellow for the selected label
 * and background_text_city for the rest.
 */
package com.ixbetia.walk.sixwalk.ui.first.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CategoryTapBean;

public class CategoryTapAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Passes 0 as the layout id and gives no data list. Because the constructor is protected, only
     * subclasses or code in this package can create the adapter.
     */
    protected CategoryTapAdapter() {
        super(0);
    }


    protected void bindCategory(BaseViewHolder helper, CategoryTapBean.Customlabel data) {
        helper.setText(R.id.tv_address, data.getCategoryName());
        // Both branches set a background, so a recycled row never keeps the drawable from its
        // earlier state.
        if (data.isSelectState()) {
            helper.getView(R.id.tv_address).setBackground(mContext.getResources().getDrawable(R.drawable.background_text_city_yellow));
        } else {
            helper.getView(R.id.tv_address).setBackground(mContext.getResources().getDrawable(R.drawable.background_text_city));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCategory(helper, (CategoryTapBean.Customlabel) item);
    }
}
