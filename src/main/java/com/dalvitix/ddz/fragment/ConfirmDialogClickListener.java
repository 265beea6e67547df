/*
 * Dialog button listener that holds the SearchOrderActionClickListener passed to its constructor
 * as owner.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final SearchOrderActionClickListener owner;

    ConfirmDialogClickListener(SearchOrderActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
