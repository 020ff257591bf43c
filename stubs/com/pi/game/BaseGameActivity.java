package com.pi.game;

import android.app.Activity;

import com.pi.util.AppUtil;

/** Stand-in for the pi host app's game screen: a plain activity that AppUtil keeps as current. */
public class BaseGameActivity extends Activity {
	@Override
	protected void onResume() {
		super.onResume();
		AppUtil.setCurrentActivity(this);
	}
}
