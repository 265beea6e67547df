/*
 * Serves as the negative-button listener of the image delete dialog. Its onClick is empty, so
 * choosing that button leaves the image and the item unchanged.
 */
package com.dalvitix.ddz.widget;

import android.content.DialogInterface;

//Empty DialogInterface.OnClickListener for DeleteImageLongClickListener
class CancelDialogListener implements DialogInterface.OnClickListener {
    final DeleteImageLongClickListener longClickListener;

    CancelDialogListener(DeleteImageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
