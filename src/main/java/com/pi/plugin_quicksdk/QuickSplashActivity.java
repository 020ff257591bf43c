/*
 * Splash screen on a white background that launches an activity looked up by class name once the
 * splash ends, then closes itself.
 */
package com.pi.plugin_quicksdk;

import android.content.Intent;
import android.graphics.Color;

import com.pi.util.LogUtils;
import com.ydzmuc.GameSplashActivity;

public class QuickSplashActivity extends GameSplashActivity {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        try {
            LogUtils.d("QuickSplashActivity => SplashActivity");
            // The class is looked up by name at runtime; if it is absent, the exception is only
            // logged.
            Class clazz = Class.forName("com.pi.webview_app.activity.SplashActivity");
            LogUtils.d("SplashActivity clazz == ", clazz);
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            LogUtils.e("QuickSplashActivity => SplashActivity err: " + e.getMessage());
            e.printStackTrace();
        }
        // Runs whether or not the launch succeeded.
        finish();
    }
}
