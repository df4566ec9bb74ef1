/*
 * Wraps one order item as a SectionEntity content entry for a sectioned list. It carries its own
 * copy of the item fields, a type number in OrderEntityType and a link back to the ShopOrderList
 * it came from. Fields are only stored and returned, and nothing keeps them in step with the
 * linked order.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class OrderEntityBean extends SectionEntity implements Serializable {
    private static final long serialVersionUID = -8634995821572447600L;
    /**
     * No code here branches on it; it defaults to 0 until set.
     */
    public int   OrderEntityType;
    private int    id;
    private String specification;
    /**
     * An int, unlike the double in IxbetiaShopOrderDetails, so copying that price in needs a cast
     * that drops the fraction: 12.5 becomes 12.
     */
    private int    goodsPrice;
    private String goodsName;
    private String goodsImage;
    private int    goodsAmount;

    /**
     * The one-argument SectionEntity constructor makes a content entry rather than a header and
     * keeps o as its payload; the fields below are still set separately.
     */
    public OrderEntityBean(Object o) {
        super(o);
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public int getId() {
        return id;
    }

    public int getOrderEntityType() {
        return OrderEntityType;
    }

    public OrderBean.ShopOrderList getShopOrderList() {
        return mShopOrderList;
    }

    public String getSpecification() {
        return specification;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderEntityType(int orderEntityType) {
        OrderEntityType = orderEntityType;
    }

    public void setShopOrderList(OrderBean.ShopOrderList mShopOrderList) {
        this.mShopOrderList = mShopOrderList;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Initialised like any other field despite sitting below the accessors, so it is null until
     * setShopOrderList runs.
     */
    private OrderBean.ShopOrderList mShopOrderList;

    @Override
    public String toString() {
        return "OrderEntityBean{" +
                "OrderEntityType=" + OrderEntityType +
                ", id=" + id +
                ", specification='" + specification + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsAmount=" + goodsAmount +
                ", mShopOrderList=" + mShopOrderList +
                '}';
    }
}
