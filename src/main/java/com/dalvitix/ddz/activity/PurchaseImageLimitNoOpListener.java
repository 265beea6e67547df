/*
 * Supplies a PurchaseActivity dialog button with no action of its own. The closing comes from the
 * dialog's standard button handling, not from this code.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

/**
 * Does nothing on click, so the button only closes the dialog.
 */
class PurchaseImageLimitNoOpListener implements DialogInterface.OnClickListener {
    final PurchaseActivity activity;

    PurchaseImageLimitNoOpListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
