/*
 * Holds one Context for this package's factories and returns it either as given or as its
 * application context cast to MainApplication, which throws ClassCastException if that cast fails.
 */
package com.ixbetia.walk.sixwalk.network;

import android.content.Context;

import com.ixbetia.walk.sixwalk.MainApplication;

public class AppContextHolder {
    private Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    MainApplication getApplication() {
        return (MainApplication) context.getApplicationContext();
    }

    Context getContext() {
        return context;
    }
}
