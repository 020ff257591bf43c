package com.ydzmuc;

import android.app.Activity;
import android.util.Log;

import com.ydzmuc.entity.GameRoleInfo;
import com.ydzmuc.entity.OrderInfo;

/** Stand-in for the channel SDK's billing: nothing is charged, every order answers unpaid. */
public class Payment {
	private static final Payment instance = new Payment();

	public static Payment getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		Log.d(Sdk.TAG, "pay " + orderInfo);
		Platform.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(),
				"unpaid: " + orderInfo + ", role " + gameRoleInfo.getGameRoleName());
	}
}
