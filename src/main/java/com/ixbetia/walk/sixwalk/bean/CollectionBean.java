/*
 * Holds a response made of a status code, a message and a list of collection entries, and is
 * Serializable, so a whole instance, nested entries included, can be written with Java
 * serialization. Each MyCollectlist entry carries one Details object, which has fields for both an
 * activity-style record and a goods-style record, so a single type can hold either kind.
 * MyCollectlist also serves as a MultiItemEntity for a BaseRecyclerViewAdapterHelper adapter,
 * where its numeric status string becomes the view type. Values are only stored and returned;
 * nothing here validates, copies or converts them except getItemType.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CollectionBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored data readable. Changing it makes previously serialized
     * CollectionBean data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6498764414263557217L;

    private String code;
    /**
     * Unlike the other fields, this one starts with a capital letter, while its accessors are
     * getMessage and setMessage, so the field name and the property name differ in case.
     */
    private String Message;
    /**
     * The list is held by reference, so later changes the caller makes to it show through
     * getMyCollectlist, and it is null until set. For serialization the list implementation itself
     * must also be Serializable, or writing the bean throws NotSerializableException.
     */
    private List<MyCollectlist> myCollectlist;


    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public List<MyCollectlist> getMyCollectlist() {
        return myCollectlist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setMyCollectlist(List<MyCollectlist> myCollectlist) {
        this.myCollectlist = myCollectlist;
    }

    /**
     * One collection entry. It implements MultiItemEntity so an adapter can pick a layout per
     * entry, and Serializable because CollectionBean holds a list of these.
     */
    public static class MyCollectlist implements MultiItemEntity, Serializable {

        /**
         * Each nested Serializable class keeps its own fixed id, independent of the outer class's.
         */
        private static final long serialVersionUID = 1912820481184722325L;

        private int id;
        private String collectId;
        private String collectName;
        private String status;
        private String userId;
        private Details details;
        private String createBy;
        private String updateBy;
        /**
         * createTime is a primitive long, so it is 0 rather than null when never set.
         */
        private long createTime;


        /**
         * Turns status into the view type with Integer.valueOf and unboxing. A status of "2" gives
         * 2, while " 2", "abc" or a null status all throw NumberFormatException. So status must
         * hold a plain decimal integer before the adapter asks for the type.
         */
        @Override
        public int getItemType() {
            return Integer.valueOf(status);
        }

        public int getId() {
            return id;
        }

        public String getCollectId() {
            return collectId;
        }

        public String getCollectName() {
            return collectName;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public Details getDetails() {
            return details;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        /**
         * The value stored here drives getItemType, so it has to parse as an int.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setDetails(Details details) {
            this.details = details;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setCreateTime(long createTime) {

            this.createTime = createTime;
        }

    }

    /**
     * Detail record for one entry. It has activity fields (entry fee, places, age, nature, label,
     * school) and, after the marker comment, goods fields (shop name, description, image,
     * category, freight, specification). A given record may fill only some of these, leaving the
     * rest null or 0.
     */
    public static class Details implements Serializable {

        private static final long serialVersionUID = 3058296696860603995L;

        private int id;
        private String image;
        private String title;
        private String descriptions;
        /**
         * entryFee, remainingPlaces and commodityPrice are strings, so any arithmetic needs
         * parsing by the caller. totalCount, inventory, soldQuantity and freight are ints, and
         * createDate is a long; all of these default to 0 when absent.
         */
        private String entryFee;
        private String remainingPlaces;
        private String createBy;
        private long createDate;
        private int totalCount;
        private String commodityPrice;
        private String productCode;
        private int inventory;
        private int soldQuantity;
        private String shopCategoryId;
        private String eventDetailsImage;
        private String content;
        private String contentEditing;
        /**
         * ifCollect is a string, not a boolean, and its values are not interpreted in this class.
         */
        private String ifCollect;
        private String activityAge;
        private String activityNature;
        private String activityLabel;
        private String institution;
        private String schoolName;
        private String schoolAddress;



        /*..............商品.........................*/


        private String shopName;
        private String shopDescription;
        private String shopImage;
        private String shopCategoryName;
        private int freight;
        /**
         * The goods specification is kept as one string and is not split or parsed here.
         */
        private String ixbetiaGoodsSpecification;


        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public String getRemainingPlaces() {
            return remainingPlaces;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getInventory() {
            return inventory;
        }

        public int getSoldQuantity() {
            return soldQuantity;
        }

        public String getShopCategoryId() {
            return shopCategoryId;
        }

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public String getContent() {
            return content;
        }

        public String getContentEditing() {
            return contentEditing;
        }

        public String getIfCollect() {
            return ifCollect;
        }

        public String getActivityAge() {
            return activityAge;
        }

        public String getActivityNature() {
            return activityNature;
        }

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getInstitution() {
            return institution;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }



        /*商品*/


        public String getShopName() {
            return shopName;
        }

        public String getShopDescription() {
            return shopDescription;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopCategoryName() {
            return shopCategoryName;
        }

        public int getFreight() {
            return freight;
        }

        public String getIxbetiaGoodsSpecification() {
            return ixbetiaGoodsSpecification;
        }



        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public void setRemainingPlaces(String remainingPlaces) {
            this.remainingPlaces = remainingPlaces;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setSoldQuantity(int soldQuantity) {
            this.soldQuantity = soldQuantity;
        }

        public void setShopCategoryId(String shopCategoryId) {
            this.shopCategoryId = shopCategoryId;
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentEditing(String contentEditing) {
            this.contentEditing = contentEditing;
        }

        public void setIfCollect(String ifCollect) {
            this.ifCollect = ifCollect;
        }

        public void setActivityAge(String activityAge) {
            this.activityAge = activityAge;
        }

        public void setActivityNature(String activityNature) {
            this.activityNature = activityNature;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }



        /*商品*/

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopDescription(String shopDescription) {
            this.shopDescription = shopDescription;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setShopCategoryName(String shopCategoryName) {
            this.shopCategoryName = shopCategoryName;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public void setIxbetiaGoodsSpecification(String ixbetiaGoodsSpecification) {
            this.ixbetiaGoodsSpecification = ixbetiaGoodsSpecification;
        }



    }
}
