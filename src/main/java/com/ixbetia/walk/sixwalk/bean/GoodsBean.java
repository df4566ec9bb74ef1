/*
 * Holds the reply shared by several goods requests: a code and message plus two lists, goods items
 * and the specifications of an item; either list stays null when the reply lacks it. Goods items
 * carry display text, stock, price, freight and collect state. Specifications carry price and
 * stock as text, plus an amount and a selection flag that the app sets while the user chooses. All
 * three classes are Serializable with fixed serialVersionUID values, and each overrides toString
 * with every field.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品 bean: reply of the goods list, goods search, specification, cart and collect requests.
 */
public class GoodsBean implements Serializable {
    /**
     * Keeping this constant lets serialized copies, such as Intent extras, read back after fields
     * are added. Changing it makes older copies throw InvalidClassException.
     */
    private static final long serialVersionUID = -3368531095376001914L;

    private String code;
    private String message;
    /**
     * Null when absent, so calling size or iterating without a check throws NullPointerException.
     */
    private List<IxbetiaGoodslist> ixbetiaGoodslist;
    /**
     * Same null rule as the goods list.
     */
    private List<Specificationlist> specificationlist;

    public String getCode() {
        return code;
    }

    public List<IxbetiaGoodslist> getIxbetiaGoodslist() {
        return ixbetiaGoodslist;
    }

    public String getMessage() {
        return message;
    }

    public List<Specificationlist> getSpecificationlist() {
        return specificationlist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIxbetiaGoodslist(List<IxbetiaGoodslist> ixbetiaGoodslist) {
        this.ixbetiaGoodslist = ixbetiaGoodslist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSpecificationlist(List<Specificationlist> specificationlist) {
        this.specificationlist = specificationlist;
    }

    @Override
    public String toString() {
        // Both lists print every field of every element, so a long reply produces a very long
        // string.
        return "GoodsBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", ixbetiaGoodslist=" + ixbetiaGoodslist +
                ", specificationlist=" + specificationlist +
                '}';
    }

    /**
     * One goods item. It is passed between screens as a Serializable extra; shopImage holds
     * ';'-separated image urls, ifCollect is "1" when the user collected it.
     */
    public static class IxbetiaGoodslist implements Serializable {
        private static final long serialVersionUID = 6418820466290737785L;

        private int id;
        private String shopCategoryName;
        private String shopName;
        /**
         * Sold quantity is text while inventory is an int, so comparing "3" sold with 10 in stock
         * needs Integer.parseInt first.
         */
        private String soldQuantity;
        /**
         * Split on ';' to get the urls: "a.jpg;b.jpg".split(";") gives two entries, and a single
         * url with no ';' gives one. A null value must be checked before splitting.
         */
        private String shopImage;
        private String productCode;
        private String shopDescription;
        /**
         * A reply without inventory yields 0, the same value as no stock.
         */
        private int inventory;
        /**
         * The price is text while freight is an int, so totals need parsing first. For example,
         * new BigDecimal("19.90").add(BigDecimal.valueOf(5)) gives 24.90.
         */
        private String commodityPrice;
        private int freight;
        private String contentEditing;
        private String institution;
        private String createBy;
        private String schoolAddress;
        /**
         * Here the amount is a String, while Specificationlist.amount is an int, so code that
         * moves a count between them has to convert it.
         */
        private String amount;
        /**
         * Compare with "1".equals(ifCollect) so that a null value counts as not collected instead
         * of throwing.
         */
        private String ifCollect;

        public String getAmount() {
            return amount;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public String getContentEditing() {
            return contentEditing;
        }

        public String getCreateBy() {
            return createBy;
        }

        public int getFreight() {
            return freight;
        }

        public int getId() {
            return id;
        }

        public String getIfCollect() {
            return ifCollect;
        }

        public String getInstitution() {
            return institution;
        }

        public int getInventory() {
            return inventory;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public String getShopCategoryName() {
            return shopCategoryName;
        }

        public String getShopDescription() {
            return shopDescription;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSoldQuantity() {
            return soldQuantity;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public void setContentEditing(String contentEditing) {
            this.contentEditing = contentEditing;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIfCollect(String ifCollect) {
            this.ifCollect = ifCollect;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public void setShopCategoryName(String shopCategoryName) {
            this.shopCategoryName = shopCategoryName;
        }

        public void setShopDescription(String shopDescription) {
            this.shopDescription = shopDescription;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSoldQuantity(String soldQuantity) {
            this.soldQuantity = soldQuantity;
        }

        @Override
        public String toString() {
            return "IxbetiaGoodslist{" +
                    "id=" + id +
                    ", shopCategoryName='" + shopCategoryName + '\'' +
                    ", shopName='" + shopName + '\'' +
                    ", soldQuantity='" + soldQuantity + '\'' +
                    ", shopImage='" + shopImage + '\'' +
                    ", productCode='" + productCode + '\'' +
                    ", shopDescription='" + shopDescription + '\'' +
                    ", inventory=" + inventory +
                    ", commodityPrice='" + commodityPrice + '\'' +
                    ", freight=" + freight +
                    ", contentEditing='" + contentEditing + '\'' +
                    ", institution='" + institution + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", schoolAddress='" + schoolAddress + '\'' +
                    ", amount='" + amount + '\'' +
                    ", ifCollect='" + ifCollect + '\'' +
                    '}';
        }
    }

    /**
     * One specification of a goods item. goodsStock is text; amount and selectState are set by
     * the app when the user picks it.
     */
    public static class Specificationlist implements Serializable {
        private static final long serialVersionUID = -5646416004316322934L;

        private int id;
        private int goodsId;
        private String goodsPrice;
        private String goodsSpecification;
        /**
         * Stock is text, so check an amount against it after parsing. An amount of 3 against "2"
         * gives Integer.parseInt("2") = 2, which is less than 3.
         */
        private String goodsStock;
        /**
         * amount defaults to 0 and selectState to false, so a freshly read specification starts
         * unpicked with no quantity.
         */
        private int amount;
        private boolean selectState;

        public int getAmount() {
            return amount;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public int getId() {
            return id;
        }

        public boolean isSelectState() {
            return selectState;
        }

        /**
         * Accepts any int, including 0 and negatives; nothing here bounds it by goodsStock.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSpecification(String goodsSpecification) {
            this.goodsSpecification = goodsSpecification;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Nothing here unselects the other specifications; keeping only one selected is left to
         * the calling code.
         */
        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }

        @Override
        public String toString() {
            return "Specificationlist{" +
                    "id=" + id +
                    ", goodsId=" + goodsId +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", goodsSpecification='" + goodsSpecification + '\'' +
                    ", goodsStock='" + goodsStock + '\'' +
                    ", amount=" + amount +
                    ", selectState=" + selectState +
                    '}';
        }
    }
}
