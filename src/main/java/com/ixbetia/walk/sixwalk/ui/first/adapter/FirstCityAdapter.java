/*
 * Lists cities by name, one per adapter_fisrt_city row, and reads CityMapperBean.SysCitylist
 * items.
 */
package com.ixbetia.walk.sixwalk.ui.first.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CityMapperBean;

import java.util.List;

public class FirstCityAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The raw List becomes the row data. Every element must be a SysCitylist, because convert
     * casts it and a wrong type throws ClassCastException at bind time.
     */
    public FirstCityAdapter(List sysCitylists) {
        super(R.layout.adapter_fisrt_city, sysCitylists);
    }

    protected void bindCity(BaseViewHolder helper, CityMapperBean.SysCitylist data) {
        helper.setText(R.id.tv_address, data.getCityName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCity(helper, (CityMapperBean.SysCitylist) item);
    }
}
