/*
 * Dialog button handler with an empty body, so pressing the button only leaves the dialog's
 * default closing and starts no order action.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class OrderConfirmDialogListener implements DialogInterface.OnClickListener {

    final OrderConfirmActivity activity;

    OrderConfirmDialogListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
