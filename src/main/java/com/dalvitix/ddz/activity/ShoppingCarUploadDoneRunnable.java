package com.dalvitix.ddz.activity;

/**
 * Used when there was nothing to upload. It submits the checked orders directly.
 */
class ShoppingCarUploadDoneRunnable implements Runnable {
    final ImageUploadTask task;

    ShoppingCarUploadDoneRunnable(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.submitCheckedOrders();
    }
}
