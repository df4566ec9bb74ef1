/*
 * Event carrying a shop's cart data, an action code in state and an optional position. The
 * CART_SHOP_ constants give the state values 0 to 6.
 */
package com.ixbetia.walk.sixwalk.event;

import com.ixbetia.walk.sixwalk.bean.CartTempBean;

public class CartManagerEvent {
    private CartTempBean.ShopCartBean data;
    private int state;
    /**
     * Stays 0 when the two-argument constructor is used, and 0 is also a valid index, so a zero
     * position does not show that one was set.
     */
    private int position;

    /**
     * These are the values for state. Both 0 and 3 come from the selection dots: 0 from a shop's
     * header, 3 from an item.
     */
    public static final int CART_SHOP_SELECT = 0;// 选择店铺
    public static final int CART_SHOP_DELETE = 1;// 删除
    public static final int CART_SHOP_EDIT = 2;// 编辑
    public static final int CART_SHOP_ITEM_SELECT = 3;// 选择商品
    public static final int CART_SHOP_ITEM_REDUCE = 4;// 减少数量
    public static final int CART_SHOP_ITEM_ADD = 5;// 添加数量
    public static final int CART_SHOP_ITEM_TYPE = 6;// 修改类型

    public CartManagerEvent(CartTempBean.ShopCartBean data, int state) {
        this.data = data;
        this.state = state;
    }

    /**
     * Sets all three fields, while the other constructor leaves position at its default of 0.
     */
    public CartManagerEvent(CartTempBean.ShopCartBean data, int state, int position) {
        this.data = data;
        this.state = state;
        this.position = position;
    }

    public CartTempBean.ShopCartBean getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public void setData(CartTempBean.ShopCartBean data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

}
