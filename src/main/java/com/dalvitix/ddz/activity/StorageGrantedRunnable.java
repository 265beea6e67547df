/*
 * Runs once storage read permission is granted and opens the ImageCropActivity image picker on the
 * profile activity held by the avatar sheet listener.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class StorageGrantedRunnable implements Runnable {
    final AvatarSheetListener avatarSheetListener;

    StorageGrantedRunnable(AvatarSheetListener sheetListener) {
        this.avatarSheetListener = sheetListener;
    }

    @Override
    public void run() {
        ImageCropActivity.pickImage(avatarSheetListener.activity);
    }
}
