// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: the helper
// that reads the installed version.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * The installed versionCode of the app, or -1 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
