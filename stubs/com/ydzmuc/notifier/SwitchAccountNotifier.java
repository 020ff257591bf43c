package com.ydzmuc.notifier;

import com.ydzmuc.entity.UserInfo;

/** Stand-in for the channel SDK's account switch notifier. */
public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);
}
