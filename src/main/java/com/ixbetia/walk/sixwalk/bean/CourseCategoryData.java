/*
 * Carries a code, a message and a list of course categories, each an id and a type name.
 * CategoryList implements MultiItemEntity and Serializable, while the outer class implements
 * neither.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CourseCategoryData {

    private String Message;
    private String code;
    /**
     * This field is public as well as having accessors, so it can be read or replaced directly
     * without going through setCategoryList.
     */
    public List<CategoryList> categoryList;

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Prints code and categoryList, relying on each CategoryList's own toString, and leaves out
     * Message.
     */
    @Override
    public String toString() {
        return "CourseCategoryData{" +
                "code='" + code + '\'' +
                ", categoryList=" + categoryList +
                '}';
    }

    public static class CategoryList implements MultiItemEntity, Serializable {

        private static final long serialVersionUID = -2454895524596973254L;
        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Always returns 0, so every category shares one view type in a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }



        public void setId(int id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public String toString() {
            return "CategoryList{" +
                    "id=" + id +
                    ", typeName='" + typeName + '\'' +
                    '}';
        }
    }
}
