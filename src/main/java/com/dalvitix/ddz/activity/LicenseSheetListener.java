/*
 * Handles taps on the license-image action sheet of the profile activity. Every tap first marks
 * the next crop as a license image: crop type LICENSE, image type 1 and a 2:3 crop border. Then
 * index 0 requests camera permission, index 1 requests storage read permission, and index 2 views
 * the current image. The runnables get this listener so they reach the same profile activity.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

class LicenseSheetListener implements ActionSheet.ActionSheetListener
{
    final ActivityFinishProfile profile;

    LicenseSheetListener(ActivityFinishProfile activityFinishProfile)
    {
        this.profile = activityFinishProfile;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel)
    {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index)
    {
        profile.cropType = ActivityFinishProfile.CropType.LICENSE;
        profile.imageType = 1;
        // borderOption is static, so this 2:3 choice stays in effect for later crops until
        // something assigns it again.
        CropBorderView.borderOption = CropBorderOption.TWO2THREE;
        if (index == 0) {
            profile.requestPermission(1, Manifest.permission.CAMERA, new LicenseCameraRunnable(this), new LicensePermissionDeniedRunnable(this));
        } else if (index == 1)
        {
            profile.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE, new LicenseGalleryRunnable(this), new LicenseEmptyRunnable(this));
        } else if (index == 2) {
            profile.viewImage();
        }
    }
}
