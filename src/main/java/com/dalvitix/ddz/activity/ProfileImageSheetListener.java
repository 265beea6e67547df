/*
 * Handles the photo action sheet on the profile screen. Each choice first sets the crop target to
 * the ID front with a 3:2 border. It then either asks for camera or storage permission, with tasks
 * to run when granted or refused, or opens a preview.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

class ProfileImageSheetListener implements ActionSheet.ActionSheetListener {
    final ActivityFinishProfile profile;

    ProfileImageSheetListener(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // These three settings are written before any branch, so even the preview choice (index 2)
        // leaves them set. The border option is a static field, shared by all crop views.
        profile.cropType = ActivityFinishProfile.CropType.IDFRONT;
        profile.imageType = 2;
        CropBorderView.borderOption = CropBorderOption.THREE2TWO;
        if (index == 0) { // 拍照
            profile.requestPermission(1, Manifest.permission.CAMERA, new CameraPermissionGrantedTask(this),
                    new PermissionDeniedToastTask(this));
        } else if (index == 1) { // 从相册选择
            profile.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE, new GalleryPermissionGrantedTask(this),
                    new NoopPermissionTask(this));
        } else if (index == 2) { // 预览照片
            profile.viewImage();
        }
    }
}
