/*
 * Keeps the sheet listener rather than the activity, and when run passes listener.profile to
 * ImageCropActivity.openCamera.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

/**
 * Runs after the camera permission is granted, opening the camera.
 */
class CameraPermissionGrantedTask implements Runnable {
    final ProfileImageSheetListener listener;

    CameraPermissionGrantedTask(ProfileImageSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.openCamera(listener.profile);
    }
}
