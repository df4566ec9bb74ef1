/*
 * Static user-agreement screen. getLayoutId supplies activity_protocol, initView sets the title
 * text, and the only click handled is the back icon, which closes the screen.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;

/**
 * User agreement screen. It has no presenter, so initInjector injects nothing.
 */
public class ProtocolActivity extends BaseActivity {


    @BindView(R.id.text_title)
    TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // The title text has a leading space.
        mTitle.setText(" 用户协议");  //设置文字

    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }


    @OnClick({R.id.image_back_user})
    public void onViewClicked(View view) {
        // image_back_user is the only ID registered in @OnClick and in the binding, so other IDs
        // fall through with no action.
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
