/*
 * Negative-button handler for the receipt confirmation dialog built by OrderActionClickListener;
 * its click runs no code of its own.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

class CancelNoOpClickListener implements DialogInterface.OnClickListener {

    final OrderActionClickListener owner;

    CancelNoOpClickListener(OrderActionClickListener lis) {
        owner = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // only dismisses the dialog
    }
}
