/*
 * Holds a response made of a code, a message and one XincaiCategoryList, whose nodes form a
 * category tree. Each Nodes entry can carry a list of ChildCategory entries and a further list of
 * Nodes, and each ChildCategory can again carry Nodes. Every class implements Serializable, so
 * Java serialization can write the whole tree, but only if each list reached from the root is a
 * serializable List implementation at runtime. The nested classes also implement MultiItemEntity,
 * so a multi-type adapter of the BaseRecyclerViewAdapterHelper library can ask each row for its
 * view type; only ChildCategory lets that type vary per instance.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AppreciateBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes data serialized with the old id
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1472046511098169701L;

    private String code;
    /**
     * Capitalised field name; only its getter and setter reach it, and toString leaves it out.
     */
    private String Message;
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

    @Override
    public String toString() {
        // Prints code and the category list, but XincaiCategoryList has no toString of its own, so
        // that part shows the default class-name-and-hash string rather than its nodes.
        return "AppreciateBean{" +
                "code='" + code + '\'' +
                ", xincaiCategoryList=" + xincaiCategoryList +
                '}';
    }


    /**
     * Top of the category tree: a sort value plus the first-level Nodes list, which stays null
     * until setNodes runs.
     */
    public static class XincaiCategoryList implements MultiItemEntity,Serializable {
        private static final long serialVersionUID = 4549946359746116225L;

        private String sort;
        private List<Nodes> nodes;

        /**
         * TYPE_NEWS and TYPE_INFO name two view-type values, yet getItemType below returns the
         * literal 0 for every instance.
         */
        public static final int TYPE_NEWS = 0;
        public static final int TYPE_INFO = 1;

        public String getSort() {
            return sort;
        }

        public List<Nodes> getNodes() {
            return nodes;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setNodes(List<Nodes> nodes) {
            this.nodes = nodes;
        }

        /**
         * Reports view type 0, the same value as TYPE_NEWS, whatever the contents.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * One category node; childCategory and nodes both stay null until their setters run, so code
     * walking the tree must check each list before iterating.
     */
    public static class Nodes implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = 7257266751311899557L;
        private int id;
        private String typeName;
        private String typeEname;
        private String parentId;
        private String image;
        private String sort;

        private List<ChildCategory> childCategory; //二级分类
        private List<Nodes> nodes; //三级分类

        @Override
        public String toString() {
            return "Nodes{" +
                    "id=" + id +
                    ", typeName='" + typeName + '\'' +
                    ", typeEname='" + typeEname + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", image='" + image + '\'' +
                    ", sort='" + sort + '\'' +
                    ", childCategory=" + childCategory +
                    '}';
        }

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeEname() {
            return typeEname;
        }

        public String getParentId() {
            return parentId;
        }

        public String getImage() {
            return image;
        }

        public String getSort() {
            return sort;
        }

        public List<ChildCategory> getChildCategory() {
            return childCategory;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeEname(String typeEname) {
            this.typeEname = typeEname;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setChildCategory(List<ChildCategory> childCategory) {
            this.childCategory = childCategory;
        }

        public List<Nodes> getNodes() {
            return nodes;
        }

        public void setNodes(List<Nodes> nodes) {
            this.nodes = nodes;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Entry under a node holding display fields plus its own nodes list, so the tree can continue
     * below it.
     */
    public static class ChildCategory implements MultiItemEntity, Serializable {

        private static final long serialVersionUID = 7458535924286310368L;
        private int id;
        private String title;
        private String image;
        private String descriptions;
        private String activityLabel;
        private int totalCount;
        /**
         * Backing value for getItemType; it is 0 until setItemType runs, so the adapter treats
         * unset entries as type 0.
         */
        private int itemType;

        private String eventDetailsImage;

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
        }

        private List<Nodes> nodes;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public List<Nodes> getNodes() {
            return nodes;
        }

        public String getActivityLabel() {
            return activityLabel;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setNodes(List<Nodes> nodes) {
            this.nodes = nodes;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        @Override
        public String toString() {
            // Leaves out totalCount, itemType and eventDetailsImage.
            return "ChildCategory{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", descriptions='" + descriptions + '\'' +
                    ", activityLabel='" + activityLabel + '\'' +
                    ", nodes=" + nodes +
                    '}';
        }


        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }


}
