/*
 * Runs when camera permission is refused and shows a no-permission toast on the profile activity,
 * reached through the avatar sheet listener.
 */
package com.dalvitix.ddz.activity;

class CameraDeniedRunnable implements Runnable {

    final AvatarSheetListener avatarSheetListener;

    CameraDeniedRunnable(AvatarSheetListener sheetListener) {
        this.avatarSheetListener = sheetListener;
    }

    @Override
    public void run() {
        avatarSheetListener.activity.showToast("没有权限");
    }
}
