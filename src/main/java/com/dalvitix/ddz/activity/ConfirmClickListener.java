/*
 * Positive button of the item-change dialog from SubmitOrderCallback. A click finishes
 * OrderConfirmActivity, which takes the user off the confirm screen.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final SubmitOrderCallback submitOrderCallback;

    ConfirmClickListener(SubmitOrderCallback submitOrderCallback) {
        this.submitOrderCallback = submitOrderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        submitOrderCallback.activity.finish();
    }
}
