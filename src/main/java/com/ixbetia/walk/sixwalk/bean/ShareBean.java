/*
 * Holds a sharing response: code, Message and one XincaiCategoryList that groups a list of
 * ChildCategory entries and a list of Informationlist entries. All three nested types implement
 * MultiItemEntity. XincaiCategoryList reports 0, Informationlist reports 1, and ChildCategory
 * reports whatever its type field holds, so one multi-type adapter can mix them. Fields are stored
 * and returned as given, with no checks.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 悄悄分享荟萃信息的bean
 */
public class ShareBean implements Serializable {
    /**
     * Java serialization compares this value on reading, so changing it makes earlier serialized
     * ShareBean data unreadable.
     */
    private static final long serialVersionUID = 2082886165986802439L;

    private String code;
    private String Message;
    /**
     * One object that holds both child lists; it is null until setXincaiCategoryList runs, so
     * callers check it before reaching the lists.
     */
    private XincaiCategoryList xincaiCategoryList;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public XincaiCategoryList getXincaiCategoryList() {
        return xincaiCategoryList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setXincaiCategoryList(XincaiCategoryList xincaiCategoryList) {
        this.xincaiCategoryList = xincaiCategoryList;
    }

    /**
     * Has the same fields as ChildCategory apart from type and eventDetailsImage, but a fixed item
     * type.
     */
    public static class Informationlist
            implements MultiItemEntity,
                       Serializable {
        private static final long serialVersionUID = 1284973778309511366L;

        private int id;
        private String title;
        private String image;
        private String descriptions;
        private String activityLabel;

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Fixed at 1 for every entry, whatever its fields.
         */
        @Override public int getItemType() {
            return 1;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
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
    }

    public static class ChildCategory
            implements MultiItemEntity,
                       Serializable {
        private static final long serialVersionUID = -4413273352412038730L;

        private int id;
        private String title;
        private String image;
        private String descriptions;
        private String activityLabel;
        /**
         * Drives getItemType, so each ChildCategory picks its own view type; left unset it is 0,
         * the value XincaiCategoryList returns, and a value of 1 matches Informationlist.
         */
        private int type;

        private String eventDetailsImage;

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        // 多视图中使用的
        @Override public int getItemType() {
            // Returns the raw type field with no mapping, so each distinct value in the data is a
            // separate view type: entries with type 2 and 3 add two view types beside 0 and 1.
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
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

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints every field except eventDetailsImage.
         */
        @Override
        public String toString() {
            return "ChildCategory{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", descriptions='" + descriptions + '\'' +
                    ", activityLabel='" + activityLabel + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Container item with a fixed item type of 0; its two lists are separate references that may
     * each be null, and the getters return them as stored.
     */
    public static class XincaiCategoryList
            implements MultiItemEntity,
                       Serializable {
        private static final long serialVersionUID = 4152707917739763543L;
        /**
         * Kept apart from informationlist; this class never merges the two, so a caller building
         * one mixed adapter list combines them itself.
         */
        private List<ChildCategory>  childCategory;
        private List<Informationlist> informationlist;

        public List<ChildCategory> getChildCategory() {
            return childCategory;
        }

        public List<Informationlist> getInformationlist() {
            return informationlist;
        }

        @Override public int getItemType() {
            return 0;
        }

        public void setChildCategory(List<ChildCategory> childCategory) {
            this.childCategory = childCategory;
        }

        public void setInformationlist(List<Informationlist> informationlist) {
            this.informationlist = informationlist;
        }
    }
}
