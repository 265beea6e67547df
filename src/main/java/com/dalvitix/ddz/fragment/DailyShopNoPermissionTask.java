/*
 * Runnable that shows a fixed toast through DailyShopFragment's showToast, suitable for posting to
 * the UI thread.
 */
package com.dalvitix.ddz.fragment;

class DailyShopNoPermissionTask implements Runnable {

    final DailyShopFragment fragment;

    DailyShopNoPermissionTask(DailyShopFragment dailyShopFragment) {
        fragment = dailyShopFragment;
    }

    @Override
    public void run() {
        fragment.showToast("没有权限");
    }
}
