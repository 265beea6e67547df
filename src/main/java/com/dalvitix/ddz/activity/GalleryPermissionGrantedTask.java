/*
 * Works like the camera task: it holds the sheet listener and, when run, passes listener.profile
 * to ImageCropActivity.pickImage instead of openCamera.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

/**
 * Runs after the storage permission is granted, opening the picker.
 */
class GalleryPermissionGrantedTask implements Runnable {
    final ProfileImageSheetListener listener;

    GalleryPermissionGrantedTask(ProfileImageSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.pickImage(listener.profile);
    }
}
