/*
 * Runs once camera permission is granted and opens the camera through ImageCropActivity, using the
 * profile activity held by the avatar sheet listener.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class CameraGrantedRunnable implements Runnable {
    final AvatarSheetListener avatarSheetListener;

    CameraGrantedRunnable(AvatarSheetListener sheetListener) {
        this.avatarSheetListener = sheetListener;
    }

    @Override
    public void run() {
        ImageCropActivity.openCamera(avatarSheetListener.activity);
    }
}
