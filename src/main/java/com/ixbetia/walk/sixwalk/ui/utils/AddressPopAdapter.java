/*
 * Binds each item of a plain list into an adapter_address_item row by setting its text view to the
 * item. convert casts each item to String, so the list must hold only strings.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;

import java.util.List;

public class AddressPopAdapter extends BaseQuickAdapter {

    public AddressPopAdapter(List data) {
        super(R.layout.adapter_address_item, data);
    }

    protected void bindAddress(BaseViewHolder holder, String address) {
        holder.setText(R.id.tv_address, address);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAddress(helper, (String) item);
    }
}
