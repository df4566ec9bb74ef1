/*
 * Shows each shipping address as a row and turns taps on it into EventBus events. convert casts
 * the item and bindAddressItem fills in the receiver, phone and combined address. It also shows
 * the default marker and label, then attaches four click listeners. Each listener posts an
 * AddressManagerEvent that carries the bound address and one action constant: default, edit,
 * delete or select. Whoever subscribes to those events does the actual work.
 */
package com.ixbetia.walk.sixwalk.ui.personal.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.event.AddressManagerEvent;

import org.simple.eventbus.EventBus;

/**
 * 收货地址管理
 */
public class AddressAdapter extends BaseQuickAdapter {
    private Context context;
    /**
     * Only the layout goes to the base adapter, so the rows must be supplied later through the
     * base adapter's data methods.
     */
    public AddressAdapter(Context context) {
        super(R.layout.adapter_address_manager);
        this.context=context;
    }


    protected void bindAddressItem(BaseViewHolder holder, final AddressBean.ReturnAddresslist address) {
        holder.setText(R.id.tv_name, address.getReceiver());//姓名
        holder.setText(R.id.tv_phone, address.getPhone());//手机号
        // The address and its details are joined with one space; "North Road" and "Unit 3" become
        // "North Road Unit 3".
        holder.setText(R.id.tv_address, address.getShippingAddress()+" "+address.getShippingAddressDetails());//地址
        View view;
        Resources resources;
        int i;
        // Any ifPreferred other than "0", including null, is treated as the default address. Only
        // an exact "0" gets the set-as-default label and the other point icon.
        if(!"0".equals(address.getIfPreferred())){//是否是默认地址
            holder.setText(R.id.tv_default, "默认地址");//默认地址
            view = holder.getView(R.id.iv_default);
            resources = context.getResources();
            i = R.drawable.icon_point;
        }else{
            holder.setText(R.id.tv_default,"设为默认");
            view = holder.getView(R.id.iv_default);
            resources = context.getResources();
            i = R.drawable.icon_point_m;
        }
        view.setBackground(resources.getDrawable(i));
        // Listeners are set again on every bind, and each captures the final address parameter. A
        // recycled row therefore always posts the address it is showing now, not one it showed
        // earlier.
        holder.getView(R.id.iv_default).setOnClickListener(new View.OnClickListener() {//设置默认地址
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AddressManagerEvent(address, AddressManagerEvent.ADDRESS_DEFAULT));
            }
        });
        holder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {//编辑
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AddressManagerEvent(address, AddressManagerEvent.ADDRESS_EDIT));
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View view) {
                Log.i("Night","--onClick---"+address.toString());
               EventBus.getDefault().post(new AddressManagerEvent(address,AddressManagerEvent.ADDRESS_DELETE));
            }
        });

        holder.getView(R.id.cl_address).setOnClickListener(new View.OnClickListener() {//地址
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AddressManagerEvent(address,AddressManagerEvent.ADDRESS_SELECT));
            }
        });


    }

    @Override
    protected void convert(BaseViewHolder addViewHolder, Object o) {
        // Every item is cast to ReturnAddresslist; a list holding any other type throws here.
        AddressBean.ReturnAddresslist item = (AddressBean.ReturnAddresslist) o;
        bindAddressItem(addViewHolder,item);
    }
}
