/*
 * Holds one response of study data as nested beans: the top level carries a code, a message, a
 * category container and a list of headline items, and the container holds Nodes, which can in
 * turn hold ChildCategory entries and further Nodes. Each nested type implements MultiItemEntity,
 * so a multi-type list adapter can ask every item for its view type through getItemType. All types
 * are Serializable with fixed version ids, so instances can be written out and read back whole. No
 * class here checks its input, and every list or string field stays null until a setter or
 * deserialization fills it.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class StudyBean implements Serializable {

    /**
     * Fixed so that serialized data stays readable after fields are added; changing it makes
     * StudyBean data serialized earlier fail to load.
     */
    private static final long serialVersionUID = 1737764316540240614L;

    private String code;
    /**
     * A single container rather than a list, holding the sort value and the top-level Nodes.
     */
    private XincaiCategoryList xincaiCategoryList;
    /**
     * The setter can assign it without this. because the parameter message differs in case from
     * this field.
     */
    private String Message;
    /**
     * Top-level headline list; Nodes keeps its own list of the same item type in
     * mHeadlineNewslists, and nothing here copies between the two.
     */
    private List<HeadlineNewslist> headlineNewslist;

    @Override
    public String toString() {
        // Prints only code and the category container; the message and the headline list never
        // appear in the output.
        return "AppreciateBean{" +
                "code='" + code + '\'' +
                ", xincaiCategoryList=" + xincaiCategoryList +
                '}';
    }

    public String getCode() {
        return code;
    }

    public XincaiCategoryList getXincaiCategoryList() {
        return xincaiCategoryList;
    }

    public String getMessage() {
        return Message;
    }

    public List<HeadlineNewslist> getHeadlineNewslist() {
        return headlineNewslist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setXincaiCategoryList(XincaiCategoryList xincaiCategoryList) {
        this.xincaiCategoryList = xincaiCategoryList;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setHeadlineNewslist(List<HeadlineNewslist> headlineNewslist) {
        this.headlineNewslist = headlineNewslist;
    }

    /**
     * Pairs one sort value with the top-level Nodes list; as a list item it reports the same view
     * type whatever it holds.
     */
    public static class XincaiCategoryList implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = 870292799942565897L;
        public static final int TYPE_NEWS = 0;
        public static final int TYPE_INFO = 1;

        private String sort;
        private List<Nodes> nodes;

        @Override
        public int getItemType() {
            // Constant, so an adapter that maps view types to layouts gives every instance the
            // TYPE_NEWS layout, whatever its sort or nodes.
            return TYPE_NEWS;
        }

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
    }

    /**
     * A category node whose view type is whatever int sits in type; the TYPE_1 to TYPE_6 constants
     * name the values 1 to 6.
     */
    public static class Nodes implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = 4710481831091603004L;

        /**
         * Matched against getItemType; a type of 0, the int default when nothing sets it, matches
         * none of these six.
         */
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;

        private int id;
        private String typeName;
        private String typeEname;
        private String parentId;
        private String image;
        private String sort;
        private String eventDetailsImage;
        /**
         * Returned by getItemType, so setting it changes which layout the adapter picks for this
         * node.
         */
        private int type;
        private List<ChildCategory> childCategory;

        /**
         * Public as well as reachable through getFrontBannerList and setFrontBannerList, so code
         * may assign it directly without the setter.
         */
        public List<FirstBean.FrontBannerList> frontBannerList;

        /**
         * Public, and its accessors are named getHeadlineNewslists and setHeadlineNewslists rather
         * than after the field.
         */
        public List<HeadlineNewslist> mHeadlineNewslists;

        /**
         * Child nodes of the same type, so a node tree can nest to any depth.
         */
        private List<Nodes> nodes;

        @Override
        public String toString() {
            // Leaves out eventDetailsImage, childCategory, both public lists and nodes, so
            // printing never walks into nested nodes.
            return "Nodes{" +
                    "id=" + id +
                    ", typeName='" + typeName + '\'' +
                    ", typeEname='" + typeEname + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", image='" + image + '\'' +
                    ", sort='" + sort + '\'' +
                    ", type=" + type +
                    '}';
        }

        public List<FirstBean.FrontBannerList> getFrontBannerList() {
            return frontBannerList;
        }

        public void setFrontBannerList(List<FirstBean.FrontBannerList> frontBannerList) {
            this.frontBannerList = frontBannerList;
        }

        public List<HeadlineNewslist> getHeadlineNewslists() {
            return mHeadlineNewslists;
        }

        public void setHeadlineNewslists(List<HeadlineNewslist> headlineNewslist) {
            mHeadlineNewslists = headlineNewslist;
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
        }

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public void setChildCategory(List<ChildCategory> childCategory) {
            this.childCategory = childCategory;
        }

        public List<ChildCategory> getChildCategory() {
            return childCategory;
        }

        /**
         * For example, a node whose type is 3 reports 3 here and is laid out as TYPE_3.
         */
        @Override
        public int getItemType() {
            // 根据实体返回的type来分配
            return getType();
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

        public int getType() {
            return type;
        }

        public List<Nodes> getNodes() {
            return nodes;
        }

        public void setNodes(List<Nodes> nodes) {
            this.nodes = nodes;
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

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A child entry that is both a section entity and a multi-type item; unlike Nodes, its view
     * type comes from its own itemType field, set separately from any data.
     */
    public static class ChildCategory extends SectionEntity implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -3820012188203526977L;

        private int id;
        private String title;
        private String image;
        private String descriptions;
        private String activityLabel;
        private int totalCount;
        private String eventDetailsImage;
        /**
         * Stays 0 until setItemType is called, so entries that never get one all report view type
         * 0.
         */
        private int itemType;
        /**
         * Nested Nodes; toString includes this list, so printing an entry also prints each node's
         * own toString.
         */
        private List<Nodes> nodes;

        /**
         * There is no no-argument constructor; o goes straight to SectionEntity and no field of
         * this class is set, so callers fill them through the setters.
         */
        public ChildCategory(Object o) {
            super(o);
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
        }

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getActivityLabel() {
            return activityLabel;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public int getItemType() {
            // Returns the stored itemType as is, with no check against the Nodes TYPE constants.
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public List<Nodes> getNodes() {
            return nodes;
        }

        public void setNodes(List<Nodes> nodes) {
            this.nodes = nodes;
        }

        @Override
        public String toString() {
            // Unlike Nodes.toString, this prints the nested nodes list; eventDetailsImage and
            // totalCount are left out.
            return "ChildCategory{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", descriptions='" + descriptions + '\'' +
                    ", activityLabel='" + activityLabel + '\'' +
                    ", itemType=" + itemType +
                    ", nodes=" + nodes +
                    '}';
        }
    }

    /**
     * 标题信息
     */
    public static class HeadlineNewslist implements MultiItemEntity, Serializable {
        /**
         * Fixed id for serialization, like the other nested types in this file.
         */
        private static final long serialVersionUID = 3306876810488678949L;

        private int id;
        private String title;
        private String image;
        private String descriptions;
        /**
         * Body text kept apart from descriptions; the only field of this class that ChildCategory
         * does not also have.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        @Override
        public int getItemType() {
            // Always 0, so every headline item shares one view type, the same number as
            // XincaiCategoryList.TYPE_NEWS.
            return 0;
        }
    }
}
