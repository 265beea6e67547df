/*
 * Runnable for a granted camera permission that starts camera capture through ImageCropActivity on
 * the listener's profile activity.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class OpenCameraCropTask implements Runnable {
    final ProfileAvatarSheetListener listener;

    OpenCameraCropTask(ProfileAvatarSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.openCamera(listener.activity);
    }
}
