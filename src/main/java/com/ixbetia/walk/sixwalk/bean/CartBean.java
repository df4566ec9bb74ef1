/*
 * Carries a shopping-cart response: a code, a message and a list of ShoppingCartlist lines, each
 * describing one goods item with its quantity, specification, shop, price and freight. Quantities
 * and ids are primitive ints and createDate is a primitive long, while prices and freight are
 * strings, so any arithmetic on them needs parsing by the caller. Both classes implement
 * Serializable; the line class also implements MultiItemEntity with a constant type, and
 * CartTempBean wraps these lines to add per-row UI state.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable {
    private static final long serialVersionUID = 9014767433699882783L;

    private String code;
    private String Message;
    /**
     * Public as well as reachable through its getter and setter; it is null until set, so callers
     * should check it before iterating.
     */
    public List<ShoppingCartlist> shoppingCartlist;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public List<ShoppingCartlist> getShoppingCartlist() {
        return shoppingCartlist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setShoppingCartlist(List<ShoppingCartlist> shoppingCartlist) {
        this.shoppingCartlist = shoppingCartlist;
    }

    @Override
    public String toString() {
        // Prints code and the lines but not Message.
        return "CartBean{" +
                "code='" + code + '\'' +
                ", shoppingCartlist=" + shoppingCartlist +
                '}';
    }

    /**
     * One cart line; id is an int while userId, goodsId and specificationId are strings, so
     * comparing them across types needs conversion.
     */
    public static class ShoppingCartlist implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -931685800955906919L;

        private int id;
        private String userId;
        private String goodsId;
        /**
         * Quantity of this line; as an int it reads 0 both when unset and when explicitly zero.
         */
        private int amount;
        private String specificationId;
        private String createBy;
        /**
         * Primitive long, so an absent value reads as 0; this class applies no unit or time zone
         * to it.
         */
        private long createDate;

        private String shopName;
        private String schoolName;
        private String goodsSpecification;
        /**
         * Kept as text: with goodsPrice "12.50" and amount 2, the line total is 25.00 only after
         * the caller parses the string as a decimal and multiplies.
         */
        private String goodsPrice;
        private String shopImage;
        private String institution;
        /**
         * Also text; like institution, it is left out of toString.
         */
        private String freight;

        public int getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getAmount() {
            return amount;
        }

        public String getSpecificationId() {
            return specificationId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getInstitution() {
            return institution;
        }

        public String getFreight() {
            return freight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setSpecificationId(String specificationId) {
            this.specificationId = specificationId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setGoodsSpecification(String goodsSpecification) {
            this.goodsSpecification = goodsSpecification;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        @Override
        public String toString() {
            // Prints the line fields but skips institution and freight.
            return "ShoppingCartlist{" +
                    "id=" + id +
                    ", userId='" + userId + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", amount=" + amount +
                    ", specificationId='" + specificationId + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", createDate=" + createDate +
                    ", shopName='" + shopName + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", goodsSpecification='" + goodsSpecification + '\'' +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", shopImage='" + shopImage + '\'' +
                    '}';
        }

        @Override
        public int getItemType() {
            // Constant 0, so all cart lines share one view type; grouping into sections is
            // modelled separately by CartTempBean.ShopCartBean, which wraps these lines.
            return 0;
        }
    }


}
