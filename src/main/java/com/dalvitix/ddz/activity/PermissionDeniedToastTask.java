/*
 * Reaches the activity through the listener's profile field, so the toast shows on the
 * ActivityFinishProfile that owns the sheet.
 */
package com.dalvitix.ddz.activity;

/**
 * Runs when the camera permission is refused, showing a toast.
 */
class PermissionDeniedToastTask implements Runnable {
    final ProfileImageSheetListener listener;

    PermissionDeniedToastTask(ProfileImageSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.profile.showToast("没有权限");
    }
}
