/*
 * Shows a toast saying that without the permission, exception logs cannot be captured.
 */
package com.dalvitix.ddz.activity;

class SplashLogPermissionTask implements Runnable {
    final SplashActivity activity;

    SplashLogPermissionTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
       activity.showToast("没有权限,将无法捕获异常日志");
    }
}
