/*
 * Wraps a response code, a message and a list of Customlabel entries, each a category id and name
 * plus a selectState flag that the client toggles and keeps with the label. Both classes are
 * Serializable, so the selection state travels with the list when the bean is serialized, and
 * Customlabel reports a fixed view type of 0 to a multi-type adapter.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CategoryTapBean implements Serializable {
    private static final long serialVersionUID = 6555396308187328577L;

    private String code;
    private String Message;
    /**
     * Null until setCustomlabel runs; toString then prints it as "null".
     */
    private List<Customlabel> customlabel;

    public String getCode() {
        return code;
    }

    public List<Customlabel> getCustomlabel() {
        return customlabel;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomlabel(List<Customlabel> customlabel) {
        this.customlabel = customlabel;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public String toString() {
        return "CategoryTapBean{" +
                "code='" + code + '\'' +
                ", customlabel=" + customlabel +
                '}';
    }

    /**
     * One selectable label; the category fields come from the response, while selectState is set
     * locally through its setter.
     */
    public static class Customlabel implements MultiItemEntity, Serializable {

        private static final long serialVersionUID = 6845563916246108056L;
        /**
         * Primitive int, so an absent id reads as 0.
         */
        private int categoryId;
        private String categoryName;
        private String createBy;
        /**
         * Starts false for every label and changes only through setSelectState; it appears in
         * toString and in the serialized form.
         */
        private boolean selectState;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public boolean isSelectState() {
            return selectState;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }

        @Override
        public String toString() {
            return "Customlabel{" +
                    "categoryId=" + categoryId +
                    ", categoryName='" + categoryName + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", selectState=" + selectState +
                    '}';
        }


        @Override
        public int getItemType() {
            // Same type for every label, so they all share one layout.
            return 0;
        }
    }
}
