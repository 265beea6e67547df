/*
 * Reaches the cart activity through the RecordUploadTask it holds, and submits that activity's
 * checked orders when run.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarUploadDoneRunnable implements Runnable {
    final RecordUploadTask task;

    ShoppingCarUploadDoneRunnable(RecordUploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.submitCheckedOrders();
    }
}
