package com.dalvitix.ddz.image;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Facility class to create a progress dialog with an optional message
 * 
 */
public class ProgressDialogUtils {

	/**
	 * The dialog is only created, not shown. A null or empty message leaves it without text.
	 */
	public static ProgressDialog createProgressDialog(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		if (!TextUtils.isEmpty(message)) {
			dialog.setMessage(message);
		}
		return dialog;
	}
}
