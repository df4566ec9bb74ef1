package com.ixbetia.walk.sixwalk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app name for a moment after WelcomeActivity, then opens MainActivity and closes.
 */
public class SplashActivity extends AppCompatActivity {
    private static final long SPLASH_DELAY = 1500;

    private final Handler handler = new Handler();
    private final Runnable startMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(startMain, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back key) must not open MainActivity afterwards.
        handler.removeCallbacks(startMain);
        super.onDestroy();
    }
}
