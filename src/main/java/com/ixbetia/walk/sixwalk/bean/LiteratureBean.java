/*
 * Holds the literature category reply as three nested levels: the reply with code and message, a
 * single category object, and that category's list of child items. Each child item has only an id
 * and an image. An item is reached through getXincaiCategoryList().getChildCategory().get(i), and
 * either of the first two steps returns null when the reply lacks that part. No class here
 * overrides toString.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文学 bean: reply of /getCategoryContent for the literature screen.
 */
public class LiteratureBean implements Serializable {
    private static final long serialVersionUID = -5203716334926950180L;

    private String code;
    private String message;
    private XincaiCategoryList xincaiCategoryList;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public XincaiCategoryList getXincaiCategoryList() {
        return xincaiCategoryList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setXincaiCategoryList(XincaiCategoryList xincaiCategoryList) {
        this.xincaiCategoryList = xincaiCategoryList;
    }

    /**
     * The category whose children the literature list shows.
     */
    public static class XincaiCategoryList implements Serializable {
        private static final long serialVersionUID = 1647310918216357001L;

        /**
         * Null when the category has no child list, so check it before iterating.
         */
        private List<ChildCategory> childCategory;

        public List<ChildCategory> getChildCategory() {
            return childCategory;
        }

        public void setChildCategory(List<ChildCategory> childCategory) {
            this.childCategory = childCategory;
        }
    }

    /**
     * One literature item: its id opens ACDetailActivity, image is its picture.
     */
    public static class ChildCategory implements Serializable {
        private static final long serialVersionUID = -3001563326140432818L;

        /**
         * An int that stays 0 when missing, while image stays null. A 0 id cannot be told apart
         * from a real id of 0.
         */
        private int id;
        private String image;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
