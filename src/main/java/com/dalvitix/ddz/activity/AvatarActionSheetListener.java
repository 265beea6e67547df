/*
 * Handles a tap on the avatar action sheet. It first sets a square crop border. It then asks the
 * activity for a permission, giving it one task to run on grant and one to run on denial, so the
 * camera or gallery opens only after the permission is granted.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

class AvatarActionSheetListener implements ActionSheet.ActionSheetListener {
  final EditSingleProfileActivity activity;

  AvatarActionSheetListener(EditSingleProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

  }

  @Override
  public void onOtherButtonClick(ActionSheet actionSheet, int index) {
    // This is set before the index check, so an index other than 0 or 1 still changes the crop
    // border.
    CropBorderView.borderOption = CropBorderOption.ONE2ONE;
    if (index == 0) {
      activity.requestPermission(1, Manifest.permission.CAMERA, new OpenCameraTask(this), new CameraPermissionDeniedTask(this));
    } else if (index == 1) {
      activity.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE, new OpenGalleryTask(this), new NoOpTask(this));
    }
  }
}
