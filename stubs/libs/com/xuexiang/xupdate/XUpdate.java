// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: the global
// settings (request mode, wifi-only, params, http service, failure listener) and newBuild.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {
    static final String TAG = "XUpdate";

    private static XUpdate sInstance;

    private Application mContext;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private boolean mIsGet;
    private boolean mIsWifiOnly;
    private boolean mIsAutoMode;
    private boolean mIsDebug;
    private IUpdateHttpService mIUpdateHttpService;
    private OnUpdateFailureListener mOnUpdateFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        if (sInstance == null) {
            synchronized (XUpdate.class) {
                if (sInstance == null) {
                    sInstance = new XUpdate();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static Context getContext() {
        return get().mContext;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    /**
     * A parameter sent with every update check.
     */
    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    boolean isGet() {
        return mIsGet;
    }

    boolean isWifiOnly() {
        return mIsWifiOnly;
    }

    boolean isAutoMode() {
        return mIsAutoMode;
    }

    Map<String, Object> getParams() {
        return mParams;
    }

    IUpdateHttpService getIUpdateHttpService() {
        return mIUpdateHttpService;
    }

    static void log(String message) {
        if (get().mIsDebug) {
            Log.d(TAG, message);
        }
    }

    static void onUpdateError(UpdateError error) {
        log("update failed: " + error);
        if (get().mOnUpdateFailureListener != null) {
            get().mOnUpdateFailureListener.onFailure(error);
        } else {
            Log.e(TAG, error.toString());
        }
    }
}
