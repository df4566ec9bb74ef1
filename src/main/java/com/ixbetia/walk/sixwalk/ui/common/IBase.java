package com.ixbetia.walk.sixwalk.ui.common;

import android.os.Bundle;
import android.view.View;

import com.ixbetia.walk.sixwalk.di.AppComponent;

/**
 * The hooks BaseActivity and BaseFragment call on every screen, in this order: getLayoutId,
 * initInjector, initView, then initData.
 */
public interface IBase {

    int getLayoutId();

    void initInjector(AppComponent appComponent);

    void initView(View view, Bundle savedInstanceState);

    void initData();
}
