/*
 * Handles the cart photo action sheet. It sets the crop border to 1:1, then index 0 asks for
 * camera permission and index 1 for storage permission. Each request carries one task to run when
 * granted and a toast task for when it is refused.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

class ShoppingCarPhotoSheetListener implements ActionSheet.ActionSheetListener {
    final ShoppingCarActivity activity;

    ShoppingCarPhotoSheetListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Set before the branch, so the square border is in force even for other indexes, which do
        // nothing else.
        CropBorderView.borderOption = CropBorderOption.ONE2ONE;
        if (index == 0) { // 拍照
            activity.requestPermission(1, Manifest.permission.CAMERA, new ShoppingCarOpenCameraTask(this),
                    new ShoppingCarCameraDeniedTask(this));
        } else if (index == 1) { // 从相册选择
            activity.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE, new ShoppingCarOpenGalleryTask(this),
                    new ShoppingCarGalleryDeniedTask(this));
        }
    }
}
