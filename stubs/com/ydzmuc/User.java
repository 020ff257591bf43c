package com.ydzmuc;

import android.app.Activity;
import android.util.Log;

import com.ydzmuc.entity.UserInfo;

/** Stand-in for the channel SDK's user service: no sign-in, it answers with the account set here, if any. */
public class User {
	private static final User instance = new User();
	private UserInfo account;

	public static User getInstance() {
		return instance;
	}

	/** The account the next login answers with; null makes the login cancelled. */
	public void setAccount(UserInfo account) {
		this.account = account;
	}

	public void login(Activity activity) {
		Log.d(Sdk.TAG, "login");
		if (account != null) {
			Platform.getInstance().loginNotifier.onSuccess(account);
		} else {
			Platform.getInstance().loginNotifier.onCancel();
		}
	}

	public void logout(Activity activity) {
		Log.d(Sdk.TAG, "logout");
		Platform.getInstance().logoutNotifier.onSuccess();
	}
}
