/*
 * Runnable for a granted storage permission that starts image picking through ImageCropActivity on
 * the listener's profile activity.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class OpenGalleryCropTask implements Runnable {
    final ProfileAvatarSheetListener listener;

    OpenGalleryCropTask(ProfileAvatarSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.pickImage(listener.activity);
    }
}
