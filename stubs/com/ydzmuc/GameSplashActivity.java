package com.ydzmuc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Stand-in for the channel SDK's splash: a screen in the game's colour, then onSplashStop() after a second. */
public abstract class GameSplashActivity extends Activity {
	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		splash.postDelayed(this::onSplashStop, 1000);
	}
}
