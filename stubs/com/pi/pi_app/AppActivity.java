package com.pi.pi_app;

import android.app.Activity;

import com.pi.util.AppUtil;

/** Stand-in for the pi host app's native screen: AppUtil keeps it as current; the host calls onBack(). */
public class AppActivity extends Activity {
	@Override
	protected void onResume() {
		super.onResume();
		AppUtil.setCurrentActivity(this);
	}

	public void onBack() {
		finish();
	}
}
