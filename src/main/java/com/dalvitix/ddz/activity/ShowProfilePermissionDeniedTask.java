/*
 * Denied action for the avatar camera option that shows the permission-denied toast on
 * ProfileActivity through the sheet listener.
 */
package com.dalvitix.ddz.activity;

class ShowProfilePermissionDeniedTask implements Runnable {
    final ProfileAvatarSheetListener listener;

    ShowProfilePermissionDeniedTask(ProfileAvatarSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showToast("没有权限");
    }
}
