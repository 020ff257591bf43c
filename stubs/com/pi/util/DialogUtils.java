package com.pi.util;

import android.app.AlertDialog;
import android.view.View;

/** Stand-in for the pi host app's dialogs: an OK / Cancel alert on the current activity. */
public class DialogUtils {
	public interface DialogClickListener {
		void onClick(View view, boolean value);
	}

	public static AlertDialog createAlertDialog2(String title, String content, final DialogClickListener listener) {
		return new AlertDialog.Builder(AppUtil.getCurrentActivity())
				.setTitle(title)
				.setMessage(content)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClick(null, true))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onClick(null, false))
				.show();
	}
}
