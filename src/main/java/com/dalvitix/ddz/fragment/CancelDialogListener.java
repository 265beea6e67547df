/*
 * Dialog click listener that keeps a reference to the address-management fragment and takes no
 * action when clicked.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ManagerAddressFragment fragment;

    CancelDialogListener(ManagerAddressFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
