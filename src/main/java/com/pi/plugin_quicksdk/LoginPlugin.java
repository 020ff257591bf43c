/*
 * Connects the host's login interface to the SDK: login and logout store the caller's callback on
 * the shared SdkInstance, make sure the SDK is initialised for the current activity, then ask User
 * to log in or out. The register and unregister methods only fill or clear callback slots on that
 * same SdkInstance. All state lives there, and both flows depend on AppUtil returning the
 * foreground activity.
 */
package com.pi.plugin_quicksdk;

import android.app.Activity;

import com.pi.plugin.interfaces.ILoginPlugin;
import com.pi.util.AppUtil;
import com.pi.util.LogUtils;
import com.pi.util.PiCallback;
import com.ydzmuc.User;

import org.json.JSONObject;

public class LoginPlugin implements ILoginPlugin {
	@Override
	public String getName() {
		return SdkInstance.getInstance().getName();
	}

	@Override
	public void login(final PiCallback<JSONObject> cb) {
		LogUtils.d("quicksdk::LoginPlugin: login");
		// Stored first, before any SDK call starts, so the callback is already in place whenever
		// the login completes.
		SdkInstance.getInstance().setLoginCb(cb);
		final Activity activity = AppUtil.getCurrentActivity();
		LogUtils.d("activity.isFinishing == ", !activity.isFinishing());
		// When the activity is finishing, nothing further is called, but the callback stays
		// stored.
		if(!activity.isFinishing()){
			// Init and the login UI are started on the main thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SdkInstance.getInstance().init(activity, new SdkInstance.SdkInitCallback() {
						@Override
						public void run(boolean isInit) {
							LogUtils.d("quicksdk::LoginPlugin: login, isInit = " + isInit);
							// Runs whatever isInit reports; the flag is only logged.
							User.getInstance().login(activity);
						}
					});
				}
			});
		}
	}

    @Override
    public void logout(final PiCallback<Object> cb) {
        LogUtils.d("quicksdk::LoginPlugin: logout");
        SdkInstance.getInstance().setLogoutCb(cb);
        final Activity activity = AppUtil.getCurrentActivity();
        // Unlike login, there is no finishing check and no main-thread hop here.
        SdkInstance.getInstance().init(activity, new SdkInstance.SdkInitCallback() {
            @Override
            public void run(boolean isInit) {
                LogUtils.d("quicksdk::LoginPlugin: logout, isInit = " + isInit);
                LogUtils.d("activity::", activity);
                User.getInstance().logout(activity);
            }
        });
    }

    @Override
    public void registerAccountSwitchCb(PiCallback<JSONObject> cb) {
        SdkInstance.getInstance().registerAccountSwitchCb(cb);
        LogUtils.d("切换账号监听");
    }

    @Override
    public void registerLoginCb(PiCallback<JSONObject> cb) {
        LogUtils.d("quicksdk::LoginPlugin: registerLoginCb");
        // This is a separate slot from the one login() fills; unRegisterLoginCb clears it by
        // setting null.
        SdkInstance.getInstance().setLoginListener(cb);
    }

    @Override
    public void registerLogoutCb(PiCallback<Object> cb) {
        LogUtils.d("quicksdk::LoginPlugin registerLogoutCb");
        SdkInstance.getInstance().setLogoutListener(cb);
    }

    @Override
    public void unRegisterLoginCb() {
        LogUtils.d("quicksdk::LoginPlugin unRegisterLoginCb");
        SdkInstance.getInstance().setLoginListener(null);
    }

    @Override
    public void unRegisterLogoutCb() {
        LogUtils.d("quicksdk::LoginPlugin unRegisterLogoutCb");
        SdkInstance.getInstance().setLogoutListener(null);
    }

    @Override
    public void unregisterAccountSwitchCb(PiCallback<JSONObject> cb) {
        // Clears the registration by putting null into the same slot that registerAccountSwitchCb
        // fills.
        SdkInstance.getInstance().registerAccountSwitchCb(null);
        LogUtils.d("注销切换账号监听");
    }
}
