/*
 * Opens the QR scan screen for the cart by passing the app's scan URI to the activity's openUri.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarOpenScanTask implements Runnable {
    final ShoppingCarActivity activity;

    ShoppingCarOpenScanTask(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openUri("tileRetail://qrscan");
    }
}
