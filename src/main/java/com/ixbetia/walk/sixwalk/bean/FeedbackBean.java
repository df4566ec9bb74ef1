/*
 * Holds a comment reply: the request's code and message, plus a list of comment rows that also
 * serve as multi-type list items through getItemType. The outer bean and its rows are Serializable
 * with fixed serialVersionUID values, so their serialized form stays readable as long as those
 * constants are kept.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 评论 bean: reply of the comment list, comment, collect and uncollect requests.
 */
public class FeedbackBean implements Serializable {
    /**
     * Keeping this constant lets Java serialization read older serialized copies after fields are
     * added. Changing it makes those copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4083384727961432645L;

    private String code;
    private String message;
    /**
     * Stays null when the reply carries no list, so check for null before calling size or
     * iterating.
     */
    private List<InformationCommentlist> informationCommentlist;

    public String getCode() {
        return code;
    }

    public List<InformationCommentlist> getInformationCommentlist() {
        return informationCommentlist;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInformationCommentlist(List<InformationCommentlist> informationCommentlist) {
        this.informationCommentlist = informationCommentlist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The list prints through each row's own toString, which leaves out icon and type.
        return "FeedbackBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", informationCommentlist=" + informationCommentlist +
                '}';
    }

    /**
     * One comment row. Its item type is set by the screen: 0 the header, 1 a comment, 2 the
     * input row of FeedbackAdapter. createTime is milliseconds.
     */
    public static class InformationCommentlist implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -8137010350412765924L;

        private String icon;
        private String nickName;
        private String comment;
        /**
         * A long because millisecond values pass 2147483647, the int limit, after less than 25
         * days' worth of milliseconds.
         */
        private long createTime;
        /**
         * Nothing in this class sets it except setType, so a row that is never given a type keeps
         * the default 0.
         */
        private int type;

        public String getComment() {
            return comment;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickName() {
            return nickName;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns the value given to setType; the multi-type adapter uses it to pick the row's
         * layout.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "InformationCommentlist{" +
                    "nickName='" + nickName + '\'' +
                    ", comment='" + comment + '\'' +
                    ", createTime=" + createTime +
                    '}';
        }
    }
}
