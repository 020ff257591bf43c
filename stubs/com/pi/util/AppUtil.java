package com.pi.util;

import android.app.Activity;

/** Stand-in for the pi host app's AppUtil: keeps the host activity last resumed and exits the app. */
public class AppUtil {
	private static Activity currentActivity;

	public static Activity getCurrentActivity() {
		return currentActivity;
	}

	public static void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}

	public static void exitApp() {
		if (currentActivity != null) {
			currentActivity.finishAndRemoveTask();
		}
	}
}
