package com.dalvitix.ddz.widget;

import android.widget.Toast;

//Shows a toast telling that the permission is missing
class NoPermissionToast implements Runnable {
    final ShoppingCarOrderItem item;

    NoPermissionToast(ShoppingCarOrderItem item) {
        this.item = item;
    }

    /**
     * Toast needs a thread with a Looper, so run this on one.
     */
    @Override
    public void run() {
        Toast.makeText(item.context, "没有权限", Toast.LENGTH_SHORT).show();
    }
}
