/*
 * Holds a list of activity entries along with a result code and message. Each ActivityEntryList
 * record holds ids, names, venue, end date, user, payment method, state, image, fee and
 * institution. Both classes only store and return values; nothing is validated or derived.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityListBean implements Serializable {
    private static final long serialVersionUID = -1114347140805126121L;

    private String code;
    /**
     * Returned by reference and null when never set, so callers iterating it need a null check.
     */
    private List<ActivityEntryList> activityEntryList;
    private String Message;

    public List<ActivityEntryList> getActivityEntryList() {
        return activityEntryList;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public void setActivityEntryList(List<ActivityEntryList> activityEntryList) {
        this.activityEntryList = activityEntryList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Omits Message. ActivityEntryList does not override toString, so each entry prints as its
     * class name plus a hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "ActivityListBean{" +
                "code='" + code + '\'' +
                ", activityEntryList=" + activityEntryList +
                '}';
    }

    /**
     * This class is static, so entries exist without an outer ActivityListBean. Each instance is a
     * single entry, despite List in the name.
     */
    public static class ActivityEntryList implements Serializable {
        private static final long serialVersionUID = 6187665111576866737L;

        /**
         * id, activityId, activityCostId and userId are ints, so a missing id reads as 0 and
         * cannot be told apart from a real 0.
         */
        private int id;
        private int activityId;
        private int activityCostId;
        private String activityName;
        private String activityVenue;
        /**
         * The end date is a raw long and reads as 0 when never set.
         */
        private long endDate;
        private int userId;
        private String userName;
        private String paymentMethod;
        private String state;
        private String image;
        /**
         * entryFee and state are kept as text, and no parsing or range check happens here.
         */
        private String entryFee;
        private String institution;

        public int getActivityCostId() {
            return activityCostId;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityVenue() {
            return activityVenue;
        }

        public long getEndDate() {
            return endDate;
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

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getState() {
            return state;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setActivityCostId(int activityCostId) {
            this.activityCostId = activityCostId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityVenue(String activityVenue) {
            this.activityVenue = activityVenue;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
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

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
