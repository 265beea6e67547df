/*
 * A dialog button listener whose onClick does nothing, so a button given this listener only closes
 * the dialog path without changing the item.
 */
package com.dalvitix.ddz.widget;

import android.content.DialogInterface;

//Empty DialogInterface.OnClickListener for ShoppingCarOrderItem
class EmptyDialogListener implements DialogInterface.OnClickListener {
    final ShoppingCarOrderItem item;

    EmptyDialogListener(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
