/*
 * Negative button of the dialog that SubmitOrderCallback shows. Its onClick has an empty body, so
 * a click finishes nothing and the order confirm screen stays open.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final SubmitOrderCallback submitOrderCallback;

    CancelClickListener(SubmitOrderCallback submitOrderCallback) {
        this.submitOrderCallback = submitOrderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
