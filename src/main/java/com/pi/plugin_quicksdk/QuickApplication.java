/*
 * Application subclass that logs creation and then runs GameApplication's normal onCreate.
 */
package com.pi.plugin_quicksdk;

import com.pi.util.LogUtils;
import com.ydzmuc.GameApplication;

public class QuickApplication extends GameApplication {

    @Override
    public void onCreate() {
        LogUtils.d("QuickSDK QuickApplication::onCreate");
        super.onCreate();
    }
}
