/*
 * Dialog click listener bound to OrderDetialActivity. Its onClick has an empty body, so a click
 * triggers no action of its own.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final OrderDetialActivity activity;

    DismissClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
