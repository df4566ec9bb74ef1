/*
 * Collects several lists a response may carry (plain strings, two kinds of activity entries,
 * categories and typed info items), plus a code and a message. Every nested type implements
 * MultiItemEntity, so any of these lists can feed a multi-type adapter directly. Three of them
 * take their view type from their own type field, while the category type always reports 0. The
 * bean and all nested types are Serializable, and the accessors only store and return references
 * without validating or copying.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ExtendBean implements Serializable {


    /**
     * Fixed serialization id; changing it breaks reading previously serialized ExtendBean data.
     */
    private static final long serialVersionUID = -1831419961254387679L;

    private String code;
    private String Message;
    /**
     * Holds plain strings that nothing in this class interprets.
     */
    private List<String> result;
    /**
     * This field and the next differ only by the case of one letter and hold different element
     * types: SearchActivitylist here and IxbetiaActivityList below. Each has its own getter and
     * setter whose names differ in the same single letter.
     */
    private List<SearchActivitylist> ixbetiaActivitylist;
    private List<IxbetiaActivityList> ixbetiaActivityList;
    private List<LiuyixinCategorylist> liuyixinCategorylist;
    /**
     * The field carries an m prefix that its accessors, getInfos and setInfos, drop.
     */
    private List<Info> mInfos;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public List<String> getResult() {
        return result;
    }

    public List<SearchActivitylist> getIxbetiaActivitylist() {
        return ixbetiaActivitylist;
    }

    public List<IxbetiaActivityList> getIxbetiaActivityList() {
        return ixbetiaActivityList;
    }

    public List<LiuyixinCategorylist> getLiuyixinCategorylist() {
        return liuyixinCategorylist;
    }

    public List<Info> getInfos() {
        return mInfos;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setIxbetiaActivitylist(List<SearchActivitylist> ixbetiaActivitylist) {
        this.ixbetiaActivitylist = ixbetiaActivitylist;
    }

    public void setIxbetiaActivityList(List<IxbetiaActivityList> ixbetiaActivityList) {
        this.ixbetiaActivityList = ixbetiaActivityList;
    }

    public void setLiuyixinCategorylist(List<LiuyixinCategorylist> liuyixinCategorylist) {
        this.liuyixinCategorylist = liuyixinCategorylist;
    }

    public void setInfos(List<Info> infos) {
        mInfos = infos;
    }

    /**
     * Activity entry whose view type is its int type field. Compared with SearchActivitylist it
     * adds eventDetailsImage and a toString.
     */
    public static class IxbetiaActivityList implements MultiItemEntity, Serializable {

        private static final long serialVersionUID = 6792739655270622626L;

        private int id;
        private String title;
        private String image;
        private String descriptions;
        private String activityLabel;
        private String activityAge;
        private String entryFee;
        private int totalCount;
        /**
         * remainingPlaces and totalCount are ints that default to 0 when never set, while entryFee
         * stays a string.
         */
        private int remainingPlaces;
        private int type;
        private String eventDetailsImage;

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

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getActivityAge() {
            return activityAge;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getRemainingPlaces() {
            return remainingPlaces;
        }

        public String getEventDetailsImage() {
            return eventDetailsImage;
        }

        public int getType() {
            return type;
        }

        public void setEventDetailsImage(String eventDetailsImage) {
            this.eventDetailsImage = eventDetailsImage;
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

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setActivityAge(String activityAge) {
            this.activityAge = activityAge;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setRemainingPlaces(int remainingPlaces) {
            this.remainingPlaces = remainingPlaces;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns type unchanged, so an entry with type 2 is laid out with whatever layout the
         * adapter registered for view type 2.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Prints all eleven fields in declaration order, with string values quoted and numbers
         * unquoted.
         */
        @Override
        public String toString() {
            return "IxbetiaActivityList{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", descriptions='" + descriptions + '\'' +
                    ", activityLabel='" + activityLabel + '\'' +
                    ", activityAge='" + activityAge + '\'' +
                    ", entryFee='" + entryFee + '\'' +
                    ", totalCount=" + totalCount +
                    ", remainingPlaces=" + remainingPlaces +
                    ", type=" + type +
                    ", eventDetailsImage='" + eventDetailsImage + '\'' +
                    '}';
        }
    }

    /**
     * Category entry of an id and a type name. getItemType returns 0 for every entry, so all
     * categories share one view type.
     */
    public static class LiuyixinCategorylist implements MultiItemEntity, Serializable {

        private static final long serialVersionUID = -6367934273760218502L;

        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Same fields as IxbetiaActivityList except eventDetailsImage, with no toString. It is a
     * separate type, so entries cannot be mixed between the two lists.
     */
    public static class SearchActivitylist implements MultiItemEntity, Serializable {
        /**
         * Keeps its own fixed id; changing it breaks reading stored SearchActivitylist data.
         */
        private static final long serialVersionUID = 7877323562008117018L;

        private int id;
        private String title;
        private String image;
        private String descriptions;
        private String activityLabel;
        private String activityAge;
        private String entryFee;
        private int totalCount;
        private int remainingPlaces;
        private int type;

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

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getActivityAge() {
            return activityAge;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getRemainingPlaces() {
            return remainingPlaces;
        }

        public int getType() {
            return type;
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

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setActivityAge(String activityAge) {
            this.activityAge = activityAge;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setRemainingPlaces(int remainingPlaces) {
            this.remainingPlaces = remainingPlaces;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the type field directly, the same rule IxbetiaActivityList uses, so both kinds
         * map type values to layouts in the same way.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Minimal typed item made of a title and an int type, which doubles as its view type.
     */
    public static class Info implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -3074216858639427332L;
        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Mirrors type as the view type. type defaults to 0 when never set, so an unset entry uses
         * view type 0.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }


}
