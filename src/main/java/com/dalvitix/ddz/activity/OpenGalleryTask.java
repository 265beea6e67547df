/*
 * Grant task for the avatar gallery choice: after storage permission is granted, it opens the
 * image picker through ImageCropActivity.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class OpenGalleryTask implements Runnable {
  final AvatarActionSheetListener listener;

  OpenGalleryTask(AvatarActionSheetListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    ImageCropActivity.pickImage(listener.activity);
  }
}
