/*
 * Shows the no-permission toast on the cart screen when run.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarNoPermissionTask implements Runnable {
    final ShoppingCarActivity activity;

    ShoppingCarNoPermissionTask(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showToast("没有权限");
    }
}
