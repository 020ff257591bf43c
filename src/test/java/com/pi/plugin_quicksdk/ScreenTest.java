/*
 * Drives the plug-in's activities through Robolectric and reads back what they hand to the SDK
 * from its log lines under the tag Sdk. It covers the splash hand-off to the host's
 * SplashActivity, every lifecycle call on both screens, and the back key, which exits either
 * through the SDK or after the plug-in's OK / Cancel dialog.
 */
package com.pi.plugin_quicksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.pi.webview_app.activity.SplashActivity;
import com.ydzmuc.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	private static final List<Class<? extends Activity>> SCREENS = List.of(QuickGameActivity.class, QuickNativeActivity.class);

	@Test
	public void splashOpensHostSplashWithoutTransitionAndFinishes() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof QuickApplication);
		QuickSplashActivity splash = Robolectric.buildActivity(QuickSplashActivity.class).setup().get();
		// One second of looper time lets the splash's delayed stop run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Zero means no enter animation is pending for the started screen.
		assertEquals(0, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void screensHandEachLifecycleEventToSdk() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Cleared for each screen so that sdkLog holds only this screen's calls.
			ShadowLog.clear();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			controller.pause().stop().restart().resume().newIntent(new Intent());
			Intent request = new Intent();
			// Starting for a result and then feeding back RESULT_OK makes onActivityResult run, so
			// it gets logged.
			controller.get().startActivityForResult(request, 1);
			shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, null);
			controller.pause().stop().destroy();
			// The screen's name is the failure message, so a mismatch shows which screen skipped
			// or reordered a call.
			assertEquals(screen.getName(), List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
					"onStart", "onResume", "onNewIntent", "onActivityResult", "onPause", "onStop", "onDestroy"), sdkLog());
		}
	}

	@Test
	public void backExitsThroughSdkOrAfterDialogOkAndCancelStays() {
		for (Class<? extends Activity> screen : SCREENS) {
			// With showExitDialog true, back goes straight to Sdk.exit, which is logged as exit,
			// and the activity ends up finishing.
			Platform.getInstance().showExitDialog = true;
			Activity activity = open(screen);
			pressBack(activity);
			assertEquals(List.of("exit"), sdkLog());
			assertTrue(activity.isFinishing());

			// With it false, the plug-in shows its own dialog titled s01_exit: Cancel keeps the
			// screen open, and OK finishes it.
			Platform.getInstance().showExitDialog = false;
			activity = open(screen);
			pressBack(activity);
			assertEquals(activity.getString(R.string.s01_exit), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			answerDialog(DialogInterface.BUTTON_NEGATIVE);
			assertFalse(activity.isFinishing());
			pressBack(activity);
			answerDialog(DialogInterface.BUTTON_POSITIVE);
			assertTrue(activity.isFinishing());
			// Only the native screen calls Sdk.exit after OK; the game screen finishes without an
			// exit log line.
			assertEquals(screen == QuickNativeActivity.class, sdkLog().contains("exit"));
		}
	}

	@Test
	public void nativeOnBackExitsThroughSdkAfterDialogOk() {
		Platform.getInstance().showExitDialog = false;
		QuickNativeActivity screen = open(QuickNativeActivity.class);
		screen.onBack();
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("exit"), sdkLog());
		assertTrue(screen.isFinishing());
	}

	/** Opens a screen once the SDK is inited, as the host's login does, so that its exit notifier is set. */
	private static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// Registers the SDK notifiers, including the exit one; the empty callback ignores the init
		// result.
		SdkInstance.getInstance().init(activity, isInit -> { });
		// Drops the init log line so later sdkLog checks see only what the test triggers.
		ShadowLog.clear();
		return activity;
	}

	static void pressBack(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Idling runs anything the key press posted to the main looper before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void answerDialog(int button) {
		// Clicks a button on the newest dialog, then idles so its click handler has run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> sdkLog() {
		// Keeps only the messages, in the order they were logged.
		return ShadowLog.getLogsForTag("Sdk").stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
