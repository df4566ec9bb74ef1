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
import com.xuexiang.xupdate.utils.f;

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
        if (!com.tencent.smtt.sdk.c_2.e())
            com.tencent.smtt.sdk.c_2.a(this, (com.tencent.smtt.sdk.c_2.a_2) null);
        com.tencent.smtt.sdk.c_2.b(this, null);
    }

    private void onUpdateError(UpdateError error) {
        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }

    private void initUpdate() {
        com.xuexiang.xupdate.c_2.a()
                .d(true)
                .b(true)
                .a(true)
                .c(false)
                .a("VersionCode", f.c(this))
                .a("AppKey", getPackageName())
                .a(this::onUpdateError)
                .a(new XUpdateHttpImpl())
                .a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;

        RongIM.init(this);
        b.a.a.b_2.a(this, null);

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
