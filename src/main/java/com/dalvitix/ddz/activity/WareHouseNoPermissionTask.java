/*
 * Shows a no-permission toast on the warehouse add screen when run.
 */
package com.dalvitix.ddz.activity;

class WareHouseNoPermissionTask implements Runnable {
    final WareHouseAddActivity activity;

    WareHouseNoPermissionTask(WareHouseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showToast("没有权限");
    }
}
