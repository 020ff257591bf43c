package com.ydzmuc.notifier;

/** Stand-in for the channel SDK's init notifier. */
public interface InitNotifier {
	void onSuccess();

	void onFailed(String message);
}
