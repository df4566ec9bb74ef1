// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: one update
// check. It asks the update URL through the app's IUpdateHttpService, parses the answer with the
// app's IUpdateParser, prompts with an AlertDialog when the entity has an update, and downloads
// the package into the cache dir through the same service.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private final Context mContext;
    private final String mUpdateUrl;
    private final IUpdateParser mUpdateParser;
    private final IUpdateHttpService mIUpdateHttpService;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mUpdateParser = builder.updateParser;
        mIUpdateHttpService = XUpdate.get().getIUpdateHttpService();
    }

    public void update() {
        if (mIUpdateHttpService == null || mUpdateParser == null || TextUtils.isEmpty(mUpdateUrl)) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NET_REQUEST,
                    "update url, parser or http service not set"));
            return;
        }
        NetworkInfo network = activeNetwork();
        if (network != null && !network.isConnected()) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_NETWORK));
            return;
        }
        if (XUpdate.get().isWifiOnly() && network != null
                && network.getType() != ConnectivityManager.TYPE_WIFI) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_WIFI));
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>(XUpdate.get().getParams());
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onCheckResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NET_REQUEST,
                        throwable != null ? throwable.getMessage() : null));
            }
        };
        XUpdate.log("checking " + mUpdateUrl + " with " + params);
        if (XUpdate.get().isGet()) {
            mIUpdateHttpService.asyncGet(mUpdateUrl, params, callback);
        } else {
            mIUpdateHttpService.asyncPost(mUpdateUrl, params, callback);
        }
    }

    /**
     * The active network, or null when it cannot be read (then the check is not blocked).
     */
    private NetworkInfo activeNetwork() {
        try {
            ConnectivityManager manager = (ConnectivityManager) mContext.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager != null ? manager.getActiveNetworkInfo() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private void onCheckResult(String result) {
        if (TextUtils.isEmpty(result)) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY));
            return;
        }
        UpdateEntity entity;
        try {
            entity = mUpdateParser.parseJson(result);
        } catch (Exception e) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage()));
            return;
        }
        if (entity == null) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_PARSE, "parser returned null"));
            return;
        }
        XUpdate.log("parsed " + entity);
        if (!entity.isHasUpdate()) {
            return;
        }
        if (entity.isIgnorable() && entity.getVersionName() != null
                && entity.getVersionName().equals(prefs().getString(KEY_IGNORE_VERSION, null))) {
            return;
        }
        if (XUpdate.get().isAutoMode()) {
            download(entity);
        } else {
            prompt(entity);
        }
    }

    private void prompt(final UpdateEntity entity) {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.PROMPT_ACTIVITY_DESTROY));
            return;
        }
        StringBuilder message = new StringBuilder();
        if (entity.getSize() > 0) {
            message.append("新版本大小：").append(entity.getSize()).append("KB\n\n");
        }
        if (!TextUtils.isEmpty(entity.getUpdateContent())) {
            message.append(entity.getUpdateContent());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(message.toString())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(entity);
                    }
                });
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
            if (entity.isIgnorable()) {
                builder.setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs().edit().putString(KEY_IGNORE_VERSION, entity.getVersionName()).apply();
                    }
                });
            }
        }
        builder.show();
    }

    private void download(UpdateEntity entity) {
        String url = entity.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, "no download url"));
            return;
        }
        File dir = new File(mContext.getCacheDir(), "xupdate");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update_" + entity.getVersionCode() + ".apk";
        }
        mIUpdateHttpService.download(url, dir.getAbsolutePath(), fileName,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        XUpdate.log("download started: " + url);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        XUpdate.log("download progress: " + progress + " of " + total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        XUpdate.log("downloaded to " + file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.DOWNLOAD_FAILED,
                                throwable != null ? throwable.getMessage() : null));
                    }
                });
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {
        Context context;
        String updateUrl;
        IUpdateParser updateParser;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
