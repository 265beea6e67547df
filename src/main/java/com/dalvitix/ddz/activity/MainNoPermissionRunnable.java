/*
 * Tells the user by toast that MainActivity lacks a needed permission, and does nothing else.
 */
package com.dalvitix.ddz.activity;

class MainNoPermissionRunnable implements Runnable {

    final MainActivity activity;

    MainNoPermissionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showToast("没有权限");
    }
}
