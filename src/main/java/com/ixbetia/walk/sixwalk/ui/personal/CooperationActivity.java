/*
 * A mostly static screen: it sets its title and lets the back button close it. It takes no extras
 * and injects nothing, so showing it needs only start.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;

public class CooperationActivity extends BaseActivity {
    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CooperationActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.include_title)
    ConstraintLayout mBackTitle;

    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.text_title)
    TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Dereferences mTitle directly, so the views must already be bound when this runs.
        mTitle.setText(R.string.apply_cooperation);
    }

    @Override
    public void reload() {

    }


    @OnClick(R.id.image_back_user)
    public void onViewClicked(View view) {
        // Only the back button is routed here.
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
