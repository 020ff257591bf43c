/*
 * Bridges the channel SDK's notifier callbacks to the host's PiCallback objects through one shared
 * singleton. init registers every notifier on Platform before it starts Sdk.init, and the result
 * of Sdk.init comes back through the init notifier. Each notifier reads the callback fields when
 * its event fires, not when it is registered, so the setters may be called before or after init.
 * The exit notifier ends the app through AppUtil.exitApp.
 */
package com.pi.plugin_quicksdk;

import android.app.Activity;

import com.pi.util.AppUtil;
import com.pi.util.LogUtils;
import com.pi.util.PiCallback;
import com.pi.util.PiResult;
import com.ydzmuc.Platform;
import com.ydzmuc.Sdk;
import com.ydzmuc.entity.UserInfo;
import com.ydzmuc.notifier.ExitNotifier;
import com.ydzmuc.notifier.InitNotifier;
import com.ydzmuc.notifier.LoginNotifier;
import com.ydzmuc.notifier.LogoutNotifier;
import com.ydzmuc.notifier.PayNotifier;
import com.ydzmuc.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the host's callbacks and listeners, inits the SDK once and turns each of its notifier answers
 * into a PiResult: code 0 on success, -1 failed, -2 cancelled.
 */
public class SdkInstance {
	public interface SdkInitCallback {
		void run(boolean isInit);
	}

	private static final SdkInstance instance = new SdkInstance();

	private PiCallback<JSONObject> loginCb, loginListener, payCb, accountSwitchCb;
	private PiCallback<Object> logoutCb, logoutListener;
	private SdkInitCallback initCallback;
	/**
	 * Set only by a successful init answer. After a failure it stays false, so the next init call
	 * registers the notifiers again and asks the SDK again.
	 */
	private boolean isInit;

	public static SdkInstance getInstance() {
		return instance;
	}

	public String getName() {
		return "quicksdk";
	}

	public void setLoginCb(PiCallback<JSONObject> cb) {
		loginCb = cb;
	}

	public void setLoginListener(PiCallback<JSONObject> cb) {
		loginListener = cb;
	}

	public void setLogoutCb(PiCallback<Object> cb) {
		logoutCb = cb;
	}

	public void setLogoutListener(PiCallback<Object> cb) {
		logoutListener = cb;
	}

	public void setPayCb(PiCallback<JSONObject> cb) {
		payCb = cb;
	}

	public void registerAccountSwitchCb(PiCallback<JSONObject> cb) {
		accountSwitchCb = cb;
	}

	public void init(Activity activity, SdkInitCallback callback) {
		if (isInit) {
			callback.run(true);
			return;
		}
		// Kept in a field because the answer arrives through the init notifier. A second init call
		// made before that answer replaces it, and then only the newer callback hears.
		initCallback = callback;
		// Must run before Sdk.init, because the SDK may report the init result during that very
		// call, and the init notifier has to be in place to receive it.
		setNotifiers();
		Sdk.getInstance().init(activity, activity.getString(R.string.quick_product_code),
				activity.getString(R.string.quick_product_key));
	}

	private void setNotifiers() {
		Platform platform = Platform.getInstance();
		platform.setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				LogUtils.d("quicksdk::SdkInstance init success");
				isInit = true;
				initCallback.run(true);
			}

			@Override
			public void onFailed(String message) {
				LogUtils.e("quicksdk::SdkInstance init failed: " + message);
				initCallback.run(false);
			}
		});
		platform.setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				answer(new PiResult<>(0, user(userInfo)), loginCb, loginListener);
			}

			@Override
			public void onCancel() {
				answer(new PiResult<JSONObject>(-2, "login cancelled"), loginCb, loginListener);
			}
		});
		platform.setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				answer(new PiResult<Object>(0, "logout success"), logoutCb, logoutListener);
			}
		});
		platform.setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// An account switch has no listener slot, so only the registered callback hears
				// it.
				answer(new PiResult<>(0, user(userInfo)), accountSwitchCb, null);
			}
		});
		platform.setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				answer(new PiResult<>(0, json("sdk_order_id", sdkOrderID, "cp_order_id", cpOrderID,
						"extras_params", extrasParams)), payCb, null);
			}

			@Override
			public void onFailed(String cpOrderID, String message) {
				// Only the SDK's message is passed on; the failed cpOrderID is dropped.
				answer(new PiResult<JSONObject>(-1, message), payCb, null);
			}
		});
		platform.setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				AppUtil.exitApp();
			}
		});
	}

	/**
	 * The direct callback hears first, then the listener. Either may be null and is skipped, so
	 * when both are unset the result is dropped.
	 */
	private static <T> void answer(PiResult<T> result, PiCallback<T> cb, PiCallback<T> listener) {
		if (cb != null) {
			cb.on(result);
		}
		if (listener != null) {
			listener.on(result);
		}
	}

	private static JSONObject user(UserInfo userInfo) {
		// For UserInfo("u1", "alice", "t1") this gives
		// {"uid":"u1","user_name":"alice","token":"t1"}.
		return json("uid", userInfo.getUID(), "user_name", userInfo.getUserName(), "token", userInfo.getToken());
	}

	/**
	 * Keys sit at even positions, each followed by its value, so the argument count must be even.
	 * A JSONException ends the loop and is logged, and the object still holds the pairs put before
	 * it.
	 */
	private static JSONObject json(String... keysAndValues) {
		JSONObject json = new JSONObject();
		try {
			for (int i = 0; i < keysAndValues.length; i += 2) {
				json.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		} catch (JSONException e) {
			LogUtils.e("quicksdk::SdkInstance json err: " + e.getMessage());
		}
		return json;
	}
}
