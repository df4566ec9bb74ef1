/*
 * Holds the reply for an order: result code, message, order id, an order-info string and a list of
 * OrderDetails goods lines. Each line carries a goods id, a specification and its id, an amount, a
 * price, a name and an image. OrderDetails implements MultiItemEntity, so the lines can feed a
 * multi-type adapter. Nothing is computed here: the price stays text and the amount stays an int.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ApplyOrderBean implements Serializable {

    private static final long serialVersionUID = 2729128704303072921L;

    private String code;
    private String orderId;
    private String orderInfo;
    private String Message;

    /**
     * This field is public with no getter or setter, so it is read and written only by direct
     * field access. It is null until assigned.
     */
    public List<OrderDetails> orderDetails;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Prints code, orderId, orderInfo and the goods lines, but not Message.
     */
    @Override
    public String toString() {
        return "ApplyOrderBean{" +
                "code='" + code + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderInfo='" + orderInfo + '\'' +
                ", orderDetails=" + orderDetails +
                '}';
    }

    /**
     * This static nested class describes one goods line of the order.
     */
    public static class OrderDetails implements MultiItemEntity, Serializable {

        private static final long serialVersionUID = 8417656582633673098L;

        private String goodsId;
        private String specification;
        private String specificationId;
        /**
         * goodsAmount is an int while goodsPrice is a String, so a line total needs the price
         * parsed first. For example, amount 2 and price "9.50" give 19.0.
         */
        private int goodsAmount;
        private String goodsPrice;
        private String goodsName;
        private String goodsImage;

        public int getGoodsAmount() {
            return goodsAmount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getSpecification() {
            return specification;
        }

        public String getSpecificationId() {
            return specificationId;
        }

        public void setGoodsAmount(int goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setSpecificationId(String specificationId) {
            this.specificationId = specificationId;
        }

        /**
         * goodsPrice is printed without the quotes given to the other String fields.
         */
        @Override
        public String toString() {
            return "OrderDetails{" +
                    "goodsId='" + goodsId + '\'' +
                    ", specification='" + specification + '\'' +
                    ", specificationId='" + specificationId + '\'' +
                    ", goodsAmount=" + goodsAmount +
                    ", goodsPrice=" + goodsPrice +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsImage='" + goodsImage + '\'' +
                    '}';
        }

        /**
         * Always returns 0, so every goods line reports the same item type to a multi-type
         * adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
