/*
 * Shows the settings screen with a title and three actions. Logging out clears the stored user and
 * the "rong_token" entry, starts MainActivity with status "logout" both inside a "bundle" extra
 * and as a direct extra, then closes this screen. Back closes it too, while reset opens
 * AccountActivity in "reset_password" mode and leaves this screen open.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.login.AccountActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.text_title)
    TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        mTitle.setText(R.string.settings);
    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void reload() {

    }

    @OnClick({R.id.image_back_user, R.id.bt_logout,R.id.cl_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back only breaks out of the switch, so it reaches finish below.
            case R.id.image_back_user:
                break;
            case R.id.bt_logout:
                UserPreferences.getInstance().clearUser();
                UserPreferences.getInstance().remove("rong_token");
                Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("status", "logout");
                intent.putExtra("bundle", bundle);
                // The same status is put both in the nested bundle and as a top-level extra, so
                // either way of reading the intent sees "logout".
                intent.putExtra("status", "logout");
                startActivity(intent);
                break;
            case R.id.cl_reset:
                AccountActivity.start(this,"reset_password");
                // return skips finish, so settings stays below the reset screen.
                return;
            default:
                return;
        }
        // Reached only by back and logout.
        finish();
    }
}
