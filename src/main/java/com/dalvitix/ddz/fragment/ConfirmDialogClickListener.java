package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

/**
 * Listener for a dialog button, holding the SearchOrderActionClickListener that created it.
 */
class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final SearchOrderActionClickListener $outer;

    ConfirmDialogClickListener(SearchOrderActionClickListener $outer) {
        this.$outer = $outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
