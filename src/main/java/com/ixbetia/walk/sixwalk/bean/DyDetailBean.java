/*
 * Wraps a code and a list of information items for a sectioned list. Each InformationList entry
 * extends SectionEntity from BaseRecyclerViewAdapterHelper, so it can be placed in a section
 * adapter, and it also keeps its own isHead flag beside the superclass state. The outer class is
 * not Serializable and has no message field. Its toString prints the code and each item's own
 * toString.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class DyDetailBean {

    private String code;
    /**
     * Public as well as exposed through accessors, so it can be replaced without calling
     * setInformationList.
     */
    public List<InformationList> informationList;

    public String getCode() {
        return code;
    }

    public List<InformationList> getInformationList() {
        return informationList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInformationList(List<InformationList> informationList) {
        this.informationList = informationList;
    }

    @Override
    public String toString() {
        return "DyDetailBean{" +
                "code='" + code + '\'' +
                ", informationList=" + informationList +
                '}';
    }

    /**
     * Serializable is declared here, but Java serialization writes the fields inherited from
     * SectionEntity only if SectionEntity is itself Serializable.
     */
    public static class InformationList extends SectionEntity implements Serializable {
        private static final long serialVersionUID = 5249369482232786984L;
        private int id;
        private String title;
        private String content;
        private String image;
        /**
         * description and descriptions are two separate fields with their own accessors, and
         * toString includes only description.
         */
        private String description;
        private String descriptions;
        private String createBy;
        private long updateDate;
        private long createDate;
        private String networkIcon;
        private String schoolName;
        private String ifCollect;
        /**
         * isHead belongs to this class and changes only through setHead. Nothing here ties it to
         * the header state kept by SectionEntity, so code reading one does not see changes made to
         * the other.
         */
        private boolean isHead;

        public boolean isHead() {
            return isHead;
        }

        public void setHead(boolean head) {
            isHead = head;
        }

        /**
         * Forwards the argument to the single-argument SectionEntity constructor. There is no
         * no-argument constructor, so every instance is built through this call.
         */
        public InformationList(Object o) {
            super(o);
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getNetworkIcon() {
            return networkIcon;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getIfCollect() {
            return ifCollect;
        }
        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setNetworkIcon(String networkIcon) {
            this.networkIcon = networkIcon;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setIfCollect(String ifCollect) {
            this.ifCollect = ifCollect;
        }

        /**
         * Omits descriptions, createBy, updateDate, ifCollect and isHead, so two items that differ
         * only in those fields print the same.
         */
        @Override
        public String toString() {
            return "InformationList{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", description='" + description + '\'' +
                    ", content='" + content + '\'' +
                    ", createDate=" + createDate +

                    ", networkIcon='" + networkIcon + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    '}';
        }
    }
}
