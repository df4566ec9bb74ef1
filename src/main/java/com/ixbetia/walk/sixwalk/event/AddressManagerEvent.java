/*
 * Event that pairs one address entry with an int code; the ADDRESS_ constants name the codes 0 to
 * 3 for delete, select, default and edit.
 */
package com.ixbetia.walk.sixwalk.event;

import com.ixbetia.walk.sixwalk.bean.AddressBean;

/**
 * 地址管理
 *
 *
 */
public class AddressManagerEvent {
    public static final int ADDRESS_DELETE = 0;// 删除
    public static final int ADDRESS_SELECT = 1;// 选择
    public static final int ADDRESS_DEFAULT = 2;// 默认
    public static final int ADDRESS_EDIT = 3;// 编辑

    /**
     * This field is public as well as behind the getter and setter, so handlers may read or change
     * it either way.
     */
    public AddressBean.ReturnAddresslist data;
    private int order;

    public AddressManagerEvent(AddressBean.ReturnAddresslist data, int order) {
        this.data = data;
        this.order = order;
    }

    public AddressBean.ReturnAddresslist getData() {
        return data;
    }

    public int getOrder() {
        return order;
    }

    public void setData(AddressBean.ReturnAddresslist data) {
        this.data = data;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}
