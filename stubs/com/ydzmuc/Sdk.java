package com.ydzmuc;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/** Stand-in for the channel SDK's entry point: init checks code and key, lifecycle calls are logged. */
public class Sdk {
	static final String TAG = "Sdk";
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.d(TAG, "init " + productCode);
		if (productCode.isEmpty() || productKey.isEmpty()) {
			Platform.getInstance().initNotifier.onFailed("product code or key is empty");
		} else {
			Platform.getInstance().initNotifier.onSuccess();
		}
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void onStart(Activity activity) {
		Log.d(TAG, "onStart");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
	}

	public void exit(Activity activity) {
		Log.d(TAG, "exit");
		if (Platform.getInstance().exitNotifier != null) {
			Platform.getInstance().exitNotifier.onSuccess();
		}
	}
}
