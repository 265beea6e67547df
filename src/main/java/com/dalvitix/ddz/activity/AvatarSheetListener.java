/*
 * Handles taps on the avatar action sheet of ProfileActivity. Index 0 asks for camera permission
 * and index 1 asks for storage read permission. Any other index opens the picture preview on the
 * current head image. The granted and denied runnables receive this listener and reach the
 * activity through its activity field.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.text.TextUtils;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;

import java.util.ArrayList;

class AvatarSheetListener implements ActionSheet.ActionSheetListener {

    final ProfileActivity activity;

    AvatarSheetListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Every choice first sets the static crop border option to one-to-one, so a crop started
        // from either permission branch reads a square option.
        CropBorderView.borderOption = CropBorderOption.ONE2ONE;
        if (index == 0) {
            activity.requestPermission(1, Manifest.permission.CAMERA,
                    new CameraGrantedRunnable(this), new CameraDeniedRunnable(this));
        } else if (index == 1) {
            activity.requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE,
                    new StorageGrantedRunnable(this), new StorageNoopRunnable(this));
        } else {
            ArrayList<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(activity.headImageUrl)) {
                if (!activity.headImageUrl.startsWith("http://")) {
                    list.add("file://" + activity.headImageUrl);
                } else {
                    list.add(activity.headImageUrl);
                }
            }

            PreViewPictureActivity.start(activity, list, 0);
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean b) {
    }
}
