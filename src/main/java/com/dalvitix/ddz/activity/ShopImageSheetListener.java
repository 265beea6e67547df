/*
 * Handles taps on the shop-image action sheet of the profile activity. Every tap first marks the
 * next crop as a shop image: crop type SHOPIMG, image type 0 and a 1:1 crop border. Then index 0
 * requests camera permission, index 1 requests storage read permission, and index 2 views the
 * current image.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

class ShopImageSheetListener implements ActionSheet.ActionSheetListener
{
    final ActivityFinishProfile profile;

    ShopImageSheetListener(ActivityFinishProfile activityFinishProfile)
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
        profile.cropType = ActivityFinishProfile.CropType.SHOPIMG;
        profile.imageType = 0;
        // borderOption is static, so the 1:1 choice replaces any 2:3 border left by the license
        // sheet and stays until reassigned.
        CropBorderView.borderOption = CropBorderOption.ONE2ONE;
        if (index == 0)
        {
            profile.requestPermission(1, Manifest.permission.CAMERA,new ShopCameraRunnable(this),new ShopPermissionDeniedRunnable(this));
        } else if (index == 1)
        {
            profile.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE,new ShopGalleryRunnable(this),new ShopEmptyRunnable(this));
        } else if (index == 2)
        {
            profile.viewImage();
        }
    }
}
