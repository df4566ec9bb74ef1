// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: the version
// information an IUpdateParser returns, with the members this app sets.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean mHasUpdate;
    private boolean mIsForce;
    private boolean mIsIgnorable;
    private int mVersionCode;
    private String mVersionName = "";
    private String mUpdateContent = "";
    private String mDownloadUrl = "";
    private long mSize;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return mIsForce;
    }

    public UpdateEntity setForce(boolean force) {
        mIsForce = force;
        return this;
    }

    public boolean isIgnorable() {
        return mIsIgnorable;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        mIsIgnorable = isIgnorable;
        return this;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        mVersionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    /**
     * Size of the package in KB.
     */
    public long getSize() {
        return mSize;
    }

    public UpdateEntity setSize(long size) {
        mSize = size;
        return this;
    }

    @Override
    public String toString() {
        return "UpdateEntity{hasUpdate=" + mHasUpdate + ", isForce=" + mIsForce
                + ", isIgnorable=" + mIsIgnorable + ", versionCode=" + mVersionCode
                + ", versionName='" + mVersionName + "', downloadUrl='" + mDownloadUrl
                + "', size=" + mSize + "}";
    }
}
