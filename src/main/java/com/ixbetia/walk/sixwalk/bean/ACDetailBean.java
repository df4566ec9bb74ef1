/*
 * Holds one activity-detail result as plain serializable data: a result code and message, a list
 * of category titles, and one IxbetiaActivity record with the activity's text, places, counts,
 * contacts, links and timestamps. Nothing here computes or checks values. Each setter stores its
 * argument as given, and each getter returns the stored reference or primitive. The outer bean
 * owns the activity record. Because that record is a non-static inner class, it can only be
 * created through an ACDetailBean instance and keeps a reference back to it.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

public class ACDetailBean implements Serializable {
    /**
     * This class and its nested classes each fix their serialVersionUID explicitly. Changing any
     * of them makes Java deserialization of data written before the change fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8840818789414824741L;

    /**
     * Category titles for the activity, null until set. The getter returns this same list object,
     * so a caller that modifies the list modifies this bean.
     */
    private List<Category> category;
    private String code;
    private IxbetiaActivity ixbetiaActivity;
    /**
     * The field has a capital M, but the accessor pair getMessage and setMessage defines the bean
     * property name as message.
     */
    private String Message;

    public List<Category> getCategory() { return category; }

    public String getCode() { return code; }

    public IxbetiaActivity getIxbetiaActivity() { return ixbetiaActivity; }

    public String getMessage() { return Message; }

    public void setCategory(List<Category> category) { this.category = category; }

    public void setCode(String code) { this.code = code; }

    public void setIxbetiaActivity(IxbetiaActivity ixbetiaActivity) { this.ixbetiaActivity = ixbetiaActivity; }

    public void setMessage(String Message) { this.Message = Message; }

    /**
     * Unlike Category, this class is not static, so each instance holds an implicit reference to
     * its enclosing ACDetailBean. It can only be built through one, as outer.new
     * IxbetiaActivity(), and serializing it also writes that enclosing bean and its category list.
     */
    public class IxbetiaActivity implements Serializable{
        private static final long serialVersionUID = -5629604414165417717L;

        /**
         * browseCount, entryCount, id, topCategory and virtualCount are primitive ints, so a value
         * that was never set reads as 0 and cannot be told apart from a real 0.
         */
        private int browseCount;
        private String content;
        /**
         * contentEn, descriptionEn and titleEn are typed Object and accept any value, so callers
         * must check the runtime type before casting. Their counterparts content, description and
         * title are plain Strings.
         */
        private Object contentEn;
        private String createBy;
        /**
         * createDate and updateDate are raw long numbers rather than date objects. Either reads as
         * 0 when never set, so formatting code has to expect that case.
         */
        private long createDate;
        private String description;
        private Object descriptionEn;
        private String destination;
        private String destinationDetailed;
        private int entryCount;
        private String eventHighlights;
        private int id;
        private String image;
        private String institution;
        private String line;
        /**
         * Kept as text, so any numeric use of it needs parsing plus a fallback for null, empty or
         * non-numeric strings.
         */
        private String numerusClausus;
        private String startingPoint;
        private String startingPointDetailed;
        private String stroke;
        private String tel;
        private String activityNature;
        private String title;
        private String activityLabel;
        private Object titleEn;
        private int topCategory;
        private String travelMode;
        private String updateBy;
        private long updateDate;
        private int virtualCount;
        private String contentLink;
        private String tourismNoticeLink;
        private String eventDetailsImage;
        private String entryFee;
        /**
         * ifCollect is stored as text rather than a boolean, so tests on it are string comparisons
         * and null is a possible value.
         */
        private String ifCollect;

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getActivityNature() {
            return activityNature;
        }

        public int getBrowseCount() { return browseCount; }

        public String getContent() { return content; }

        public Object getContentEn() { return contentEn; }

        public String getCreateBy() { return createBy; }

        public String getContentLink() {
            return contentLink;
        }

        public long getCreateDate() { return createDate; }

        public String getDescription() { return description; }

        public Object getDescriptionEn() { return descriptionEn; }

        public String getDestination() { return destination; }

        public String getDestinationDetailed() { return destinationDetailed; }

        public int getEntryCount() { return entryCount; }

        public String getEventHighlights() { return eventHighlights; }

        public int getId() { return id; }

        public String getImage() { return image; }

        public String getInstitution() { return institution; }

        public String getLine() { return line; }

        public String getNumerusClausus() { return numerusClausus; }

        public String getStartingPoint() { return startingPoint; }

        public String getStartingPointDetailed() { return startingPointDetailed; }

        public String getStroke() { return stroke; }

        public String getTel() { return tel; }

        public String getTitle() { return title; }

        public Object getTitleEn() { return titleEn; }

        public int getTopCategory() { return topCategory; }

        public String getTourismNoticeLink() {
            return tourismNoticeLink;
        }

        public String getTravelMode() { return travelMode; }

        public String getUpdateBy() { return updateBy; }

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public String getIfCollect() {
            return ifCollect;
        }

        public long getUpdateDate() { return updateDate; }

        public int getVirtualCount() { return virtualCount; }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setActivityNature(String activityNature) {
            this.activityNature = activityNature;
        }

        public void setBrowseCount(int browseCount) { this.browseCount = browseCount; }

        public void setContent(String content) { this.content = content; }

        public void setContentEn(Object contentEn) { this.contentEn = contentEn; }

        public void setContentLink(String contentLink) {
            this.contentLink = contentLink;
        }

        public void setCreateBy(String createBy) { this.createBy = createBy; }

        public void setCreateDate(long createDate) { this.createDate = createDate; }

        public void setDescription(String description) { this.description = description; }

        public void setDescriptionEn(Object descriptionEn) { this.descriptionEn = descriptionEn; }

        public void setDestination(String destination) { this.destination = destination; }

        public void setDestinationDetailed(String destinationDetailed) { this.destinationDetailed = destinationDetailed; }

        public void setEntryCount(int entryCount) { this.entryCount = entryCount; }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
        }

        public void setEventHighlights(String eventHighlights) { this.eventHighlights = eventHighlights; }

        public void setId(int id) { this.id = id; }

        public void setIfCollect(String ifCollect) {
            this.ifCollect = ifCollect;
        }

        public void setImage(String image) { this.image = image; }

        public void setInstitution(String institution) { this.institution = institution; }

        public void setLine(String line) { this.line = line; }

        public void setNumerusClausus(String numerusClausus) { this.numerusClausus = numerusClausus; }

        public void setStartingPoint(String startingPoint) { this.startingPoint = startingPoint; }

        public void setStartingPointDetailed(String startingPointDetailed) { this.startingPointDetailed = startingPointDetailed; }

        public void setStroke(String stroke) { this.stroke = stroke; }

        public void setTel(String tel) { this.tel = tel; }

        public void setTitle(String title) { this.title = title; }

        public void setTitleEn(Object titleEn) { this.titleEn = titleEn; }

        public void setTopCategory(int topCategory) { this.topCategory = topCategory; }

        public void setTourismNoticeLink(String tourismNoticeLink) {
            this.tourismNoticeLink = tourismNoticeLink;
        }

        public void setTravelMode(String travelMode) { this.travelMode = travelMode; }

        public void setUpdateBy(String updateBy) { this.updateBy = updateBy; }

        public void setUpdateDate(long updateDate) { this.updateDate = updateDate; }

        public void setVirtualCount(int virtualCount) { this.virtualCount = virtualCount; }
    }

    /**
     * This class is static, so instances stand alone without an enclosing ACDetailBean; each
     * carries only a title.
     */
    public static class Category implements Serializable {
        private static final long serialVersionUID = -3116540648468798554L;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * This is the only toString override in the file, so a category list prints each title.
         * ACDetailBean and IxbetiaActivity fall back to Object's class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "Category{" +
                    "title='" + title + '\'' +
                    '}';
        }
    }
}
