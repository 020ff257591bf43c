package com.ydzmuc.notifier;

/** Stand-in for the channel SDK's pay notifier. */
public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String message);
}
