/*
 * Runs the plug-in end to end as a host would, printing each result instead of asserting it. The
 * order is splash, login, account switch, pay, unconfirmed pays, confirm, logout and finally the
 * back-key exit.
 */
package com.pi.plugin_quicksdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.pi.util.PiResult;
import com.ydzmuc.Platform;
import com.ydzmuc.User;
import com.ydzmuc.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Not a test: does the host app's part and no more, starting the plug-in and calling each of its jobs,
 * and prints every result. Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
		Activity splash = Robolectric.buildActivity(QuickSplashActivity.class).setup().get();
		// Advances the main looper one second so the splash's delayed step runs and opens the next
		// screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("splash opened " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName()
				+ ", finished: " + splash.isFinishing());

		QuickGameActivity game = Robolectric.buildActivity(QuickGameActivity.class).setup().get();
		LoginPlugin loginPlugin = new LoginPlugin();
		PayPlugin payPlugin = new PayPlugin();
		System.out.println("plug-in: " + loginPlugin.getName() + " / " + payPlugin.getName());
		// Without an account set, the login below would be answered as cancelled with code -2.
		User.getInstance().setAccount(new UserInfo("10001", "player", "token-1"));
		loginPlugin.registerLoginCb(result -> print("login listener", result));
		loginPlugin.registerLogoutCb(result -> print("logout listener", result));
		loginPlugin.registerAccountSwitchCb(result -> print("account switch", result));
		loginPlugin.login(result -> print("login", result));
		// Plays an account switch straight on the SDK's notifier, and the switch callback
		// registered above prints it.
		Platform.getInstance().switchAccountNotifier.onSuccess(new UserInfo("10002", "other", "token-2"));
		// Reuses PluginTest's order; with the billing class here, it is answered unpaid with code
		// -1.
		payPlugin.pay(result -> print("pay", result), PluginTest.ORDER);
		payPlugin.getUnconfirmPays(result -> print("getUnconfirmPays", result), "{}");
		payPlugin.confirmPay(result -> print("confirmPay", result), "{}");
		loginPlugin.logout(result -> print("logout", result));
		loginPlugin.unRegisterLoginCb();
		loginPlugin.unRegisterLogoutCb();
		loginPlugin.unregisterAccountSwitchCb(null);

		// Back opens the exit dialog, and answering OK should leave the game activity finishing,
		// which the last line prints.
		ScreenTest.pressBack(game);
		System.out.println("back: dialog \"" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle() + "\", answered OK");
		ScreenTest.answerDialog(DialogInterface.BUTTON_POSITIVE);
		System.out.println("app exited: " + game.isFinishing());
	}

	private static void print(String step, PiResult<?> result) {
		// Prints data when present, otherwise the message, since each PiResult carries one or the
		// other.
		System.out.println(step + ": code " + result.code + ", " + (result.data != null ? result.data : result.msg));
	}
}
