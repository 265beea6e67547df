/*
 * Denied-permission task for OrderDetialActivity. It holds the activity given at construction and,
 * when run, shows the same no-permission text used elsewhere.
 */
package com.dalvitix.ddz.activity;

class OrderDeliveryCallDeniedRunnable implements Runnable {
    final OrderDetialActivity activity;

    OrderDeliveryCallDeniedRunnable(OrderDetialActivity activity) {
        this.activity = activity;
    }

    /**
     * Only shows the no-permission toast; nothing else is attempted.
     */
    @Override
    public void run() {
        activity.showToast("没有权限");
    }
}
