/*
 * Dialog button listener that opens the purchase activity's picker sheet through showPickerSheet,
 * ignoring which dialog and button fired it.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class PurchaseDialogConfirmListener implements DialogInterface.OnClickListener {
    final PurchaseActivity activity;

    PurchaseDialogConfirmListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.showPickerSheet();
    }
}
