package com.pi.webview_app.activity;

import android.app.Activity;

/** Stand-in for the pi host app's own splash screen, the one the plug-in's splash opens. */
public class SplashActivity extends Activity {
}
