/*
 * On a confirm press, submits the order with the parameter map already held in the activity's
 * params field, whatever button index is passed.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class OrderConfirmDialogConfirmListener implements DialogInterface.OnClickListener {

    final OrderConfirmActivity activity;

    OrderConfirmDialogConfirmListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.submitOrder(activity.params);
    }
}
