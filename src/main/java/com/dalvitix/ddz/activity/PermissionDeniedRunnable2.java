package com.dalvitix.ddz.activity;

class PermissionDeniedRunnable2 implements Runnable {
    final OrderDetialActivity activity;

    PermissionDeniedRunnable2(OrderDetialActivity activity) {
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
