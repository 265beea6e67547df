/*
 * Opens the camera through ImageCropActivity for the license listener's profile activity;
 * LicenseSheetListener passes it as the first runnable of its CAMERA request.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class LicenseCameraRunnable implements Runnable
{
    final LicenseSheetListener listener;

    LicenseCameraRunnable(LicenseSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        ImageCropActivity.openCamera(listener.profile);
    }
}
