/*
 * Action-sheet listener for the profile avatar. It sets a square crop border, then asks
 * ProfileActivity for the permission that fits the chosen option. It passes one Runnable for a
 * granted request and one for a denied request.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

class ProfileAvatarSheetListener implements ActionSheet.ActionSheetListener {
    final ProfileActivity activity;

    ProfileAvatarSheetListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The border option is a static field on CropBorderView, so it is set here before either
        // branch opens ImageCropActivity.
        CropBorderView.borderOption = CropBorderOption.ONE2ONE;
        // 0: take a photo with the camera, 1: pick one from storage
        if (index == 0) {
            this.activity.requestPermission(1, Manifest.permission.CAMERA, new OpenCameraCropTask(this), new ShowProfilePermissionDeniedTask(this));
        } else if (index == 1) {
            // A storage denial runs NoOpProfileTask and stays silent, while a camera denial shows
            // a toast; both branches use request code 1.
            this.activity.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE, new OpenGalleryCropTask(this), new NoOpProfileTask(this));
        }
    }
}
