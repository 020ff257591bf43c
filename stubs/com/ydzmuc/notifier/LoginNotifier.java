package com.ydzmuc.notifier;

import com.ydzmuc.entity.UserInfo;

/** Stand-in for the channel SDK's login notifier. */
public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();
}
