package com.pi.util;

import android.text.TextUtils;
import android.util.Log;

/** Stand-in for the pi host app's log helper: joins its arguments into one android.util.Log line. */
public class LogUtils {
	public static void d(Object... args) {
		Log.d("pi", TextUtils.join("", args));
	}

	public static void e(Object... args) {
		Log.e("pi", TextUtils.join("", args));
	}
}
