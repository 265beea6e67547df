package com.dalvitix.ddz.activity;

/**
 * Shows a toast that the device id cannot be read without permission.
 */
class LoginNoPermissionRunnable implements Runnable {

    final LoginActivity activity;

    LoginNoPermissionRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The login stops here, so the progress shown before the permission request goes too.
        activity.dismissLoading();
        activity.showToast("没有权限,无法获取设备id");
    }
}
