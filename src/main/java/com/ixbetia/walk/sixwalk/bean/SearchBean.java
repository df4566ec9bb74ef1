/*
 * Holds a search response: code, Message and a list of IxbetiaActivityList records. Each record is
 * a MultiItemEntity with a fixed item type of 0, so the list can feed a multi-type adapter
 * directly. Every member is a stored value with a getter and setter and no checks, so nothing here
 * guards against null or parses text. Counts and the entry fee arrive as Strings, while the two
 * dates are longs.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索信息bean
 */
public class SearchBean implements Serializable {
    /**
     * Serialization checks this value against stored instances, so a change makes older serialized
     * SearchBean data fail to load.
     */
    private static final long serialVersionUID = 2903541475803945004L;

    private String code;
    private String Message;
    /**
     * Null when never set; getIxbetiaActivitylist returns the stored list, not a copy, so callers
     * check for null before iterating.
     */
    private List<IxbetiaActivityList> ixbetiaActivitylist;

    public String getCode() {
        return code;
    }

    public List<IxbetiaActivityList> getIxbetiaActivitylist() {
        return ixbetiaActivitylist;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIxbetiaActivitylist(List<IxbetiaActivityList> ixbetiaActivitylist) {
        this.ixbetiaActivitylist = ixbetiaActivitylist;
    }

    /**
     * Case matters in Java, so the parameter message and the field Message are distinct, and this
     * assignment writes the field.
     */
    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public String toString() {
        // Prints each activity through IxbetiaActivityList.toString. The label reads
        // ixbetiaActivityList while the field is ixbetiaActivitylist.
        return "SearchBean{" +
                "code='" + code + '\'' +
                ", ixbetiaActivityList=" + ixbetiaActivitylist +
                '}';
    }

    /**
     * One activity entry with its own serialVersionUID, so it is versioned separately from the
     * outer response.
     */
    public static class IxbetiaActivityList
            implements MultiItemEntity,
                       Serializable {
        private static final long serialVersionUID = 444929410923505546L;

        private int id;
        private String title;
        private String image;
        /**
         * Text, not a number, so summing fees needs parsing first: "10" + "5" concatenates to
         * "105".
         */
        private String entryFee;
        private String description;
        /**
         * browseCount, entryCount and numerusClausus are all Strings, so comparing entries with
         * the limit needs both parsed; compared as text, "9" sorts after "10".
         */
        private String browseCount;
        private String entryCount;
        private String numerusClausus;
        private String activityVenue;
        private String institution;
        private String activityLabel;
        /**
         * startDate and endDate are longs that default to 0 when unset, and this class never
         * checks their order.
         */
        private long startDate;
        private long endDate;
        private String tel;
        private String detailedAddress;
        private String content;

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getActivityVenue() {
            return activityVenue;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getEntryCount() {
            return entryCount;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getInstitution() {
            return institution;
        }

        /**
         * Always 0, so every activity gets the same view type in a multi-type adapter.
         */
        @Override public int getItemType() {
            return 0;
        }

        public String getNumerusClausus() {
            return numerusClausus;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getTel() {
            return tel;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setActivityVenue(String activityVenue) {
            this.activityVenue = activityVenue;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setEntryCount(String entryCount) {
            this.entryCount = entryCount;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public void setNumerusClausus(String numerusClausus) {
            this.numerusClausus = numerusClausus;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Leaves out institution, endDate and detailedAddress, and quotes startDate as if it were
         * text, so an unset value logs as startDate='0'.
         */
        @Override
        public String toString() {
            return "IxbetiaActivityList{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", entryFee='" + entryFee + '\'' +
                    ", description='" + description + '\'' +
                    ", browseCount='" + browseCount + '\'' +
                    ", entryCount='" + entryCount + '\'' +
                    ", numerusClausus='" + numerusClausus + '\'' +
                    ", activityVenue='" + activityVenue + '\'' +
                    ", activityLabel='" + activityLabel + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", tel='" + tel + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
