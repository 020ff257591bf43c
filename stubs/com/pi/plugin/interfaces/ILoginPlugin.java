package com.pi.plugin.interfaces;

import com.pi.util.PiCallback;

import org.json.JSONObject;

/** Stand-in for the pi host app's login plug-in interface: the methods the plug-in overrides. */
public interface ILoginPlugin {
	String getName();

	void login(PiCallback<JSONObject> cb);

	void logout(PiCallback<Object> cb);

	void registerAccountSwitchCb(PiCallback<JSONObject> cb);

	void registerLoginCb(PiCallback<JSONObject> cb);

	void registerLogoutCb(PiCallback<Object> cb);

	void unRegisterLoginCb();

	void unRegisterLogoutCb();

	void unregisterAccountSwitchCb(PiCallback<JSONObject> cb);
}
