/*
 * Click handler for the dialog's positive button. create() attaches it only when the positive text
 * and listener are both set.
 */
package com.dalvitix.ddz.widget;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final DialogBuilder builder;
    final CustomDialog dialog;

    PositiveClickListener(DialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    /**
     * Dismisses first, then reports DialogInterface.BUTTON_POSITIVE.
     */
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The listener is read from the builder at click time, so a later setPositiveButton on the
        // same builder changes what this click calls.
        this.builder.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
    }

}
