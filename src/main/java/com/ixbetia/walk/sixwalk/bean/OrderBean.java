/*
 * Holds an order response: code, Message, orderInfo and a list of ShopOrderList orders, each
 * carrying its own list of IxbetiaShopOrderDetails items. Both nested types implement
 * MultiItemEntity with fixed item types, so orders and details can sit in one flat adapter list
 * and be told apart by getItemType. All members are plain stored values with no checks or derived
 * fields, so numbers stay 0 and objects null until set. Prices are typed differently at the two
 * levels, which matters when totals are computed from them.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息的bean
 */
public class OrderBean implements Serializable {

    /**
     * Java serialization checks this value, so editing it makes previously serialized OrderBean
     * instances fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = -1033331648525513034L;

    private String code;
    private String Message;
    /**
     * A single String kept beside the list; this class never parses it or links it to
     * shopOrderlist.
     */
    private String orderInfo;
    /**
     * Public as well as wrapped by a getter and setter, so direct assignment bypasses
     * setShopOrderlist; both paths write the same reference.
     */
    public List<ShopOrderList> shopOrderlist;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public List<ShopOrderList> getShopOrderlist() {
        return shopOrderlist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Java is case sensitive, so the lowercase parameter message does not shadow the field
     * Message, and this line writes the field.
     */
    public void setMessage(String message) {
        Message = message;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setShopOrderlist(List<ShopOrderList> shopOrderlist) {
        this.shopOrderlist = shopOrderlist;
    }

    /**
     * Prints code and shopOrderlist, rendering each element through ShopOrderList.toString;
     * Message and orderInfo are left out, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "code='" + code + '\'' +
                ", shopOrderlist=" + shopOrderlist +
                '}';
    }

    /**
     * An order row in the multi-type adapter with item type 0. IxbetiaShopOrderDetails uses 1, so
     * orders and their detail rows can share one list. The adapter needs a layout registered for
     * each value.
     */
    public static class ShopOrderList
            implements MultiItemEntity,
                       Serializable {
        /**
         * Separate from the outer serialVersionUID, so each nested class is versioned on its own
         * during serialization.
         */
        private static final long serialVersionUID = 7255286977176112180L;

        private String consignee;
        private String createBy;
        private long createDate;
        private String delFlag;
        /**
         * Held as an int, so quantities are whole numbers, and it defaults to 0 if never set.
         */
        private int goodsAmount;
        private String goodsId;
        private String goodsImage;
        private String goodsName;
        /**
         * A String here, but a double in IxbetiaShopOrderDetails, so any arithmetic needs this one
         * parsed first.
         */
        private String goodsPrice;
        private String goodsSpecification;
        private int id;
        private String leaveWord;
        private String logistics;
        private String orderNumber;
        /**
         * Stored as a long like the other date fields here, with 0 as the unset value; this class
         * does no conversion to a calendar date.
         */
        private long outGoodsDate;
        private String outTradeNo;
        private String paidUsers;
        private String payMethod;
        /**
         * Payment and shipping states are free Strings; this class defines no allowed values, so
         * any comparison lives with the caller.
         */
        private String payStatu;
        private long paymentDate;
        private String phone;
        private long placeOrderDate;
        private String schoolName;
        private String shippingAddress;
        /**
         * Another money figure kept as a String, like goodsPrice, so adding it to a price needs
         * both parsed: "8" + "12.5" as text concatenates to "812.5" instead of summing to 20.5.
         */
        private String shippingCosts;
        private String shippingStatus;
        private String shopImage;
        private String shopName;
        private String specification;
        private String userId;

        /**
         * The detail rows for this order, null when never set; the getter returns this same list
         * object, not a copy.
         */
        private List<IxbetiaShopOrderDetails> ixbetiaShopOrderDetails;

        public String getConsignee() {
            return consignee;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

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

        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public int getId() {
            return id;
        }

        /**
         * Fixed at 0 for every order. It must differ from the 1 in IxbetiaShopOrderDetails, or the
         * adapter cannot tell the two rows apart.
         */
        @Override public int getItemType() {
            return 0;
        }

        public String getLeaveWord() {
            return leaveWord;
        }

        public List<IxbetiaShopOrderDetails> getIxbetiaShopOrderDetails() {
            return ixbetiaShopOrderDetails;
        }

        public String getLogistics() {
            return logistics;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public long getOutGoodsDate() {
            return outGoodsDate;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPaidUsers() {
            return paidUsers;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getPayStatu() {
            return payStatu;
        }

        public long getPaymentDate() {
            return paymentDate;
        }

        public String getPhone() {
            return phone;
        }

        public long getPlaceOrderDate() {
            return placeOrderDate;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public String getShippingCosts() {
            return shippingCosts;
        }

        public String getShippingStatus() {
            return shippingStatus;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSpecification() {
            return specification;
        }

        public String getUserId() {
            return userId;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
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

        public void setGoodsSpecification(String goodsSpecification) {
            this.goodsSpecification = goodsSpecification;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLeaveWord(String leaveWord) {
            this.leaveWord = leaveWord;
        }

        /**
         * Stores the reference given, so later edits to the caller's list show up in this order
         * too.
         */
        public void setIxbetiaShopOrderDetails(List<IxbetiaShopOrderDetails> ixbetiaShopOrderDetails) {
            this.ixbetiaShopOrderDetails = ixbetiaShopOrderDetails;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOutGoodsDate(long outGoodsDate) {
            this.outGoodsDate = outGoodsDate;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setPaidUsers(String paidUsers) {
            this.paidUsers = paidUsers;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayStatu(String payStatu) {
            this.payStatu = payStatu;
        }

        public void setPaymentDate(long paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlaceOrderDate(long placeOrderDate) {
            this.placeOrderDate = placeOrderDate;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setShippingCosts(String shippingCosts) {
            this.shippingCosts = shippingCosts;
        }

        public void setShippingStatus(String shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Lists only id and the detail list; the details have no toString of their own, so each
         * prints in Object's default class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "ShopOrderList{" +
                    "id=" + id +
                    ", ixbetiaShopOrderDetails=" + ixbetiaShopOrderDetails +
                    '}';
        }

        /**
         * A line item held in ShopOrderList's detail list, with its own name, image, count and
         * price, so it can be shown without the parent order.
         */
        public static class IxbetiaShopOrderDetails
                implements MultiItemEntity,
                           Serializable {
            /**
             * Versioned apart from ShopOrderList, so changing it affects only the reading back of
             * serialized detail rows.
             */
            private static final long serialVersionUID = 4777208576056440965L;
            private int goodsAmount;
            private String goodsImage;
            private String goodsName;
            /**
             * A double here, so a line total is goodsPrice * goodsAmount: 12.5 with an amount of 3
             * gives 37.5. Double arithmetic can carry binary rounding; for example, 0.1 * 3 yields
             * 0.30000000000000004.
             */
            private double goodsPrice;
            private int id;
            private String specification;

            public int getGoodsAmount() {
                return goodsAmount;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getId() {
                return id;
            }

            /**
             * Returns 1 whatever the field values, so every detail row shares one view type.
             */
            @Override public int getItemType() {
                return 1;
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

            /**
             * Takes a double directly; a price taken from ShopOrderList's String goodsPrice has to
             * go through a parse such as Double.parseDouble, which throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }
        }
    }
}
