package com.pi.plugin.interfaces;

import com.pi.util.PiCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for the pi host app's pay plug-in interface: the methods the plug-in overrides. */
public interface IPayPlugin {
	String getName();

	void getUnconfirmPays(PiCallback<JSONArray> cb, String dataJson);

	void confirmPay(PiCallback<JSONObject> cb, String dataJson);

	void pay(PiCallback<JSONObject> cb, String jsonConfig);
}
