/*
 * Click handler for the dialog's negative button. create() attaches it only when the negative text
 * and listener are both set.
 */
package com.dalvitix.ddz.widget;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final DialogBuilder builder;
    final CustomDialog dialog;

    NegativeClickListener(DialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    /**
     * Dismisses first, then reports DialogInterface.BUTTON_NEGATIVE.
     */
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The listener is read from the builder at click time, so a later setNegativeButton on the
        // same builder changes what this click calls.
        this.builder.negativeListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
    }

}
