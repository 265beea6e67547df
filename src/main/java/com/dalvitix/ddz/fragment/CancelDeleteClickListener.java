/*
 * Negative-button handler for the delete confirmation built by DeleteExpressClickListener; its
 * click runs no code of its own.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {

    final DeleteExpressClickListener owner;

    CancelDeleteClickListener(DeleteExpressClickListener lis) {
        owner = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // only dismisses the dialog
    }
}
