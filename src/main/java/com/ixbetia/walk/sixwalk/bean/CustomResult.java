/*
 * Holds the result of an update check. Public fields say whether an update exists and give the new
 * version's name, code, download address, size and log. A private UpdateData object holds a second
 * record with its own version code, checksum, size and force-update flag. No code here links the
 * two, so versionCode and apkSize exist twice and callers decide which copy to fill and read.
 * CustomResult is not Serializable, though UpdateData is.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;

/**
 * 自定义检测更新结果
 */
public class CustomResult {
    public String updateLog;
    /**
     * hasUpdate and isIgnorable are primitives and default to false; versionCode and apkSize
     * likewise default to 0.
     */
    public boolean hasUpdate;
    public boolean isIgnorable;
    public int versionCode;
    public String versionName;
    public String apkUrl;
    public long apkSize;

    /**
     * Despite its name, this holds a single UpdateData object, not a list, and it is null until
     * setVideoList is called.
     */
    private UpdateData videoList;

    public UpdateData getVideoList() {
        return videoList;
    }

    public void setVideoList(UpdateData videoList) {
        this.videoList = videoList;
    }

    public static  class UpdateData implements Serializable {

        /**
         * Fixed id so stored UpdateData objects stay readable while this value is unchanged.
         */
        private static final long serialVersionUID = 8137561154805082534L;

        private int id;
        private String createBy;
        private long createDate;
        private String updateBy;
        private long updateDate;
        private String downloadUrl;
        /**
         * versionCode is an int while versionNumber is a string; only the int compares numerically
         * without parsing.
         */
        private int versionCode;
        private String apkMd5;
        private String versionNumber;
        private long apkSize;
        /**
         * ifForceUpdate and delFlag are strings, not booleans, and their values are not read
         * anywhere in this class.
         */
        private String ifForceUpdate;
        private String delFlag;
        private String remarks;

        public int getId() {
            return id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getApkMd5() {
            return apkMd5;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public long getApkSize() {
            return apkSize;
        }

        public String getIfForceUpdate() {
            return ifForceUpdate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setApkMd5(String apkMd5) {
            this.apkMd5 = apkMd5;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setApkSize(long apkSize) {
            this.apkSize = apkSize;
        }

        public void setIfForceUpdate(String ifForceUpdate) {
            this.ifForceUpdate = ifForceUpdate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
