/*
 * AvatarActionSheetListener passes this Runnable as the camera-permission denial task; it shows a
 * fixed toast on the listener's activity.
 */
package com.dalvitix.ddz.activity;

class CameraPermissionDeniedTask implements Runnable {
  final AvatarActionSheetListener listener;

  CameraPermissionDeniedTask(AvatarActionSheetListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.showToast("没有权限");
  }
}
