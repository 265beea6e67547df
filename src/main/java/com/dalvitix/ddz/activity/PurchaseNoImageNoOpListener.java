/*
 * Supplies a PurchaseActivity dialog button with no action. Dismissal comes from the dialog's
 * standard button handling, not from anything in this class.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

/**
 * A second button that does nothing; the click only closes the dialog.
 */
class PurchaseNoImageNoOpListener implements DialogInterface.OnClickListener {
    final PurchaseActivity activity;

    PurchaseNoImageNoOpListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
