/*
 * Sets up process-wide services when the app starts. It stores static references to itself and its
 * context, then initializes RongIM and the swipe-back helper. It builds the AppComponent with the
 * context holder and the network module, registers the WeChat API, and configures XUpdate and the
 * X5 web core. The static getters return null until onCreate has run, and activities reach their
 * injector through getAppComponent.
 */
package com.ixbetia.walk.sixwalk;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.di.DaggerAppComponent;
import com.ixbetia.walk.sixwalk.network.AppContextHolder;
import com.ixbetia.walk.sixwalk.network.NetworkModule;
import com.ixbetia.walk.sixwalk.utils.XUpdateHttpImpl;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.utils.UpdateUtils;

import io.rong.imkit.RongIM;

public class MainApplication extends MultiDexApplication {
    public static Context appContext;

    private static MainApplication instance;
    private AppComponent appComponent;

    public static IWXAPI wxApi;

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void initX5Sdk() {
        // preInit runs only when the core is not yet initialized; initX5Environment runs in every
        // case.
        if (!com.tencent.smtt.sdk.QbSdk.isTbsCoreInited())
            com.tencent.smtt.sdk.QbSdk.preInit(this, (com.tencent.smtt.sdk.QbSdk.PreInitCallback) null);
        com.tencent.smtt.sdk.QbSdk.initX5Environment(this, null);
    }

    private void onUpdateError(UpdateError error) {
        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }

    private void initUpdate() {
        // Update checks use GET, run only on Wi-Fi and are not automatic. They send the installed
        // version code and the package name as parameters, and failures appear as a toast of the
        // error.
        com.xuexiang.xupdate.XUpdate.get()
                .debug(true)
                .isWifiOnly(true)
                .isGet(true)
                .isAutoMode(false)
                .param("VersionCode", UpdateUtils.getVersionCode(this))
                .param("AppKey", getPackageName())
                .setOnUpdateFailureListener(this::onUpdateError)
                .setIUpdateHttpService(new XUpdateHttpImpl())
                .init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK initializers below, so getAppContext is non-null for anything they
        // call.
        appContext = getApplicationContext();
        instance = this;

        RongIM.init(this);
        cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper.init(this, null);

        appComponent = DaggerAppComponent.builder()
                .initialize(new AppContextHolder(this))
                .networkModule(new NetworkModule())
                .build();

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        initUpdate();
        initX5Sdk();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
