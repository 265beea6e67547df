/*
 * Counts finished uploads for the cart screen. Each message with what 1 adds one to
 * finishedUploadCount. When the count equals pendingUploadCount, it resets to 0 and order
 * submission is posted; with three pending uploads, for example, submission follows the third
 * message.
 */
package com.dalvitix.ddz.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler whos target is ShoppingCarActivity
 */
class ShoppingCarHandler extends Handler {
	final ShoppingCarActivity activity;

	ShoppingCarHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.finishedUploadCount++;
			if (activity.finishedUploadCount == activity.pendingUploadCount) {
				activity.finishedUploadCount = 0;
				post(new ShoppingCarReloadRunnable(this));
			}
			// The activity's realm is closed on every upload message, not only on the last one.
			activity.realm.close();
			break;
		}
	}
}
