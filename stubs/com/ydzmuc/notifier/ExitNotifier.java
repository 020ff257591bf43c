package com.ydzmuc.notifier;

/** Stand-in for the channel SDK's exit notifier. */
public interface ExitNotifier {
	void onSuccess();
}
