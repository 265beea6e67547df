package com.dalvitix.ddz.activity;

class PermissionDeniedRunnable implements Runnable {
    final OrderDetialActivity activity;

    PermissionDeniedRunnable(OrderDetialActivity activity) {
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
