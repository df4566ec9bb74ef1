/*
 * Holds the activity-list reply, which can carry two row shapes for activities: Recommendlist,
 * which has an id and an institution, and IxbetiaActivityList, which has neither. Apart from those
 * two fields, both row types share the same names and types for title, time range, image, fee,
 * counts, label, content and address. So values can be moved from one to the other getter by
 * setter without conversion. Every class here is Serializable with its own fixed serialVersionUID.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表 bean: reply of /activity/ixbetiaActivityByCategoryId. The server fills either
 * recommendlist or ixbetiaActivityList.
 */
public class FirstDetailBean implements Serializable {
    private static final long serialVersionUID = 7731029464511624150L;

    private String code;
    private String message;
    /**
     * The list the server leaves out stays null here rather than empty, so test for null before
     * using size or iterating.
     */
    private List<Recommendlist> recommendlist;
    /**
     * Same null rule as recommendlist.
     */
    private List<IxbetiaActivityList> ixbetiaActivityList;

    public String getCode() {
        return code;
    }

    public List<IxbetiaActivityList> getIxbetiaActivityList() {
        return ixbetiaActivityList;
    }

    public String getMessage() {
        return message;
    }

    public List<Recommendlist> getRecommendlist() {
        return recommendlist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIxbetiaActivityList(List<IxbetiaActivityList> ixbetiaActivityList) {
        this.ixbetiaActivityList = ixbetiaActivityList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecommendlist(List<Recommendlist> recommendlist) {
        this.recommendlist = recommendlist;
    }

    @Override
    public String toString() {
        // Both lists print through the element classes' default toString, since neither row class
        // overrides it, so rows show only as class name and hash.
        return "FirstDetailBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", recommendlist=" + recommendlist +
                ", ixbetiaActivityList=" + ixbetiaActivityList +
                '}';
    }

    /**
     * One recommended activity. It is passed between screens as a Serializable extra; startDate
     * and endDate are milliseconds.
     */
    public static class Recommendlist implements Serializable {
        /**
         * Keeping this constant lets a Recommendlist written with Java serialization read back
         * after fields are added. Changing it makes older copies fail with InvalidClassException.
         */
        private static final long serialVersionUID = -1951834520166693826L;

        /**
         * Defaults to 0 when the reply has no id, and a 0 here cannot be told apart from a real id
         * of 0.
         */
        private int id;
        private String title;
        /**
         * Millisecond longs, so 86400000 is one day. An int would overflow past 2147483647, which
         * is under 25 days of milliseconds.
         */
        private long startDate;
        private long endDate;
        private String image;
        /**
         * Fee and counts arrive as text, so arithmetic or sorting needs parsing first. As strings,
         * "12" sorts before "9".
         */
        private String entryFee;
        private String entryCount;
        private String browseCount;
        private String activityLabel;
        private String content;
        private String detailedAddress;
        /**
         * Only this class has institution and id, so a Recommendlist filled from an
         * IxbetiaActivityList keeps null and 0 here unless they are set some other way.
         */
        private String institution;

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public String getContent() {
            return content;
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

        public long getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One activity of a category; DetailFragment copies it into a Recommendlist.
     */
    public static class IxbetiaActivityList implements Serializable {
        private static final long serialVersionUID = 3519265906046101339L;

        /**
         * Each field has the same name and type as in Recommendlist, so each getter here pairs
         * with the setter of the same name there.
         */
        private String title;
        /**
         * Same millisecond unit as Recommendlist, so the values copy across unchanged.
         */
        private long startDate;
        private long endDate;
        private String image;
        /**
         * Fee and counts are text here too, so they copy across with no parsing.
         */
        private String entryFee;
        private String entryCount;
        private String browseCount;
        private String activityLabel;
        private String content;
        private String detailedAddress;

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public String getContent() {
            return content;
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

        public String getImage() {
            return image;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setImage(String image) {
            this.image = image;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
