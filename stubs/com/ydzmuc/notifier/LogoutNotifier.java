package com.ydzmuc.notifier;

/** Stand-in for the channel SDK's logout notifier. */
public interface LogoutNotifier {
	void onSuccess();
}
