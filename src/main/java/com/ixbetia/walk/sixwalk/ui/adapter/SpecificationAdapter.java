package com.ixbetia.walk.sixwalk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;

import java.util.List;

/**
 * The specifications of a goods item in SpecificationPopup; the selected one is highlighted.
 */
public class SpecificationAdapter extends BaseQuickAdapter<GoodsBean.Specificationlist, BaseViewHolder> {

    public SpecificationAdapter(List<GoodsBean.Specificationlist> data) {
        super(R.layout.adapter_specification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.Specificationlist item) {
        helper.setText(R.id.tv_spec_name, item.getGoodsSpecification());
        // Recycled cells keep their old look, so both branches set background and colour.
        if (item.isSelectState()) {
            helper.getView(R.id.tv_spec_name).setBackgroundResource(R.drawable.background_text_city_select);
            helper.setTextColor(R.id.tv_spec_name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.tv_spec_name).setBackgroundResource(R.drawable.background_text_city);
            helper.setTextColor(R.id.tv_spec_name, mContext.getResources().getColor(R.color.text_share_title));
        }
    }
}
