/*
 * Action-sheet listener for adding a purchase image. Option 0 asks for camera permission and opens
 * the camera once it is granted; option 1 opens single-image gallery picking directly.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.baoyz.actionsheet.ActionSheet;

class PurchaseImageSheetListener implements ActionSheet.ActionSheetListener {
    final PurchaseActivity activity;

    PurchaseImageSheetListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) {
            this.activity.requestPermission(1, Manifest.permission.CAMERA, new OpenPurchaseCameraTask(this), new ShowPurchasePermissionDeniedTask(this));
        } else if (index == 1) {
            // The gallery branch requests no permission first, unlike the camera branch, and
            // reports to the activity's resultCallback.
            GalleryFinal.openGallerySingle(this.activity.requestAlbum, this.activity.resultCallback);
        }
    }
}
