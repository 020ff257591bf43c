package com.ydzmuc;

import android.app.Application;

/** Stand-in for the channel SDK's application class, which the plug-in's application extends. */
public class GameApplication extends Application {
}
