/*
 * Handles a choice in the ID-back picture action sheet. Before acting on the index it records on
 * the shared ActivityFinishProfile that the coming crop and upload are for the ID back, and it
 * sets the crop border. It then asks for camera or storage permission with a follow-up task for
 * each outcome, or opens the picture viewer.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

/**
 * The ID front sheet for the ID back picture: image type 3, 3:2 border.
 */
class IdBackSheetListener extends ProfileImageSheetListener {

    IdBackSheetListener(ActivityFinishProfile profile) {
        super(profile);
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // These settings are written for every index, view included, so they always replace
        // whatever an earlier sheet left on the profile.
        profile.cropType = ActivityFinishProfile.CropType.IDBACK;
        profile.imageType = 3;
        // A static field, so the border changes for every CropBorderView, not for one instance.
        CropBorderView.borderOption = CropBorderOption.THREE2TWO;
        if (index == 0) {
            // Both requests use code 1. A refused camera shows a toast; a refused storage
            // permission does nothing.
            profile.requestPermission(1, Manifest.permission.CAMERA, new CameraPermissionGrantedTask(this),
                    new PermissionDeniedToastTask(this));
        } else if (index == 1) {
            profile.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE, new GalleryPermissionGrantedTask(this),
                    new NoopPermissionTask(this));
        } else if (index == 2) {
            profile.viewImage();
        }
    }
}
