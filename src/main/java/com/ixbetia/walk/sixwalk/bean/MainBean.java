/*
 * Holds one response for the main screen: a code and Message string, one VideoList record and a
 * list of SpecialEventlist entries. Each nested type is a plain Serializable holder with matching
 * getters and setters. Nothing here validates or derives values, so each field keeps whatever was
 * last set and stays null, 0 or 0.0 until then. Callers reach the nested data through getVideoList
 * and getSpecialEventlist, which return the stored references as they are.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息 bean class
 */
public class MainBean implements Serializable {
    /**
     * Java serialization checks this value when reading, so changing it makes instances serialized
     * under the old value fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 4590291160956888246L;

    private String code;
    /**
     * Capitalised unlike its siblings, yet the accessors are still getMessage and setMessage.
     */
    private String Message;
    private VideoList videoList;
    private List<SpecialEventlist> specialEventlist;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public List<SpecialEventlist> getSpecialEventlist() {
        return specialEventlist;
    }

    public VideoList getVideoList() {
        return videoList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The parameter is lowercase message and the field is Message, and Java names are case
     * sensitive, so this plain assignment writes the field without needing this.
     */
    public void setMessage(String message) {
        Message = message;
    }

    public void setSpecialEventlist(List<SpecialEventlist> specialEventlist) {
        this.specialEventlist = specialEventlist;
    }

    public void setVideoList(VideoList videoList) {
        this.videoList = videoList;
    }

    /**
     * Prints only code and Message, so logs of this object show nothing of videoList or
     * specialEventlist.
     */
    @Override
    public String toString() {
        return "MainBean{" +
                "code='" + code + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }

    /**
     * Carries its own serialVersionUID, so its serialized form is checked separately from the
     * outer class.
     */
    public static class VideoList implements Serializable {
        private static final long serialVersionUID = 8137561154805082534L;

        private int id;
        private String versionNumber;
        private int versionCode;
        private String downloadUrl;
        /**
         * Kept as a String rather than a boolean, so callers compare its text; nothing here parses
         * it.
         */
        private String ifForceUpdate;
        /**
         * Stored as a double, so fractional sizes survive; it is 0.0 until set.
         */
        private double apkSize;
        /**
         * Only stored; nothing in this class computes a digest or checks one against it.
         */
        private String apkMd5;
        private String remarks;
        private String createBy;
        private long createDate;
        private String updateBy;
        private long updateDate;
        private String delFlag;

        public String getApkMd5() {
            return apkMd5;
        }

        public double getApkSize() {
            return apkSize;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getId() {
            return id;
        }

        public String getIfForceUpdate() {
            return ifForceUpdate;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setApkMd5(String apkMd5) {
            this.apkMd5 = apkMd5;
        }

        public void setApkSize(double apkSize) {
            this.apkSize = apkSize;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIfForceUpdate(String ifForceUpdate) {
            this.ifForceUpdate = ifForceUpdate;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }
    }

    /**
     * One entry of MainBean's list, which stays null if never set; getSpecialEventlist returns
     * that reference as is, so callers check for null before iterating.
     */
    public static class SpecialEventlist implements Serializable {
        private static final long serialVersionUID = -5276799998761309168L;

        private String articleLinks;
        private int id;
        private String img;

        public String getArticleLinks() {
            return articleLinks;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public void setArticleLinks(String articleLinks) {
            this.articleLinks = articleLinks;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
