/*
 * Runs when camera permission is refused from the cart photo sheet, and shows a no-permission
 * toast through the sheet's activity.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarCameraDeniedTask implements Runnable {
    final ShoppingCarPhotoSheetListener listener;

    ShoppingCarCameraDeniedTask(ShoppingCarPhotoSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showToast("没有权限");
    }
}
