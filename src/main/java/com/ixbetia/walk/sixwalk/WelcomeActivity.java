/*
 * Starts SplashActivity straight away and finishes itself, so it does not stay on the back stack.
 * On Android P and later it first switches the window to immersive full screen. It also lets
 * content extend into the display cutout along the short edges.
 */
package com.ixbetia.walk.sixwalk;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) enableCutoutMode();
        startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
        finish();
    }

    private void enableCutoutMode() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The value 1 is the platform's short-edges cutout mode, as the local name states.
        final int LayoutInDisplayCutoutMode_LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES = 1;
        layoutParams.layoutInDisplayCutoutMode = LayoutInDisplayCutoutMode_LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(layoutParams);
    }
}
