package com.ydzmuc;

import com.ydzmuc.notifier.ExitNotifier;
import com.ydzmuc.notifier.InitNotifier;
import com.ydzmuc.notifier.LoginNotifier;
import com.ydzmuc.notifier.LogoutNotifier;
import com.ydzmuc.notifier.PayNotifier;
import com.ydzmuc.notifier.SwitchAccountNotifier;

/** Stand-in for the channel SDK's platform: the notifiers, open to play the SDK's events on, and the exit dialog flag. */
public class Platform {
	private static final Platform instance = new Platform();
	public boolean showExitDialog;
	public InitNotifier initNotifier;
	public LoginNotifier loginNotifier;
	public LogoutNotifier logoutNotifier;
	public SwitchAccountNotifier switchAccountNotifier;
	public PayNotifier payNotifier;
	public ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return instance;
	}

	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	public void setInitNotifier(InitNotifier initNotifier) {
		this.initNotifier = initNotifier;
	}

	public void setLoginNotifier(LoginNotifier loginNotifier) {
		this.loginNotifier = loginNotifier;
	}

	public void setLogoutNotifier(LogoutNotifier logoutNotifier) {
		this.logoutNotifier = logoutNotifier;
	}

	public void setSwitchAccountNotifier(SwitchAccountNotifier switchAccountNotifier) {
		this.switchAccountNotifier = switchAccountNotifier;
	}

	public void setPayNotifier(PayNotifier payNotifier) {
		this.payNotifier = payNotifier;
	}

	public void setExitNotifier(ExitNotifier exitNotifier) {
		this.exitNotifier = exitNotifier;
	}
}
