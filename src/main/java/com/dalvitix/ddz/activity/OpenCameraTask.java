/*
 * Grant task for the avatar camera choice: after permission is granted, it opens the camera
 * through ImageCropActivity for the listener's activity.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class OpenCameraTask implements Runnable {
  final AvatarActionSheetListener listener;

  OpenCameraTask(AvatarActionSheetListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    ImageCropActivity.openCamera(listener.activity);
  }
}
