/*
 * Opens the camera through ImageCropActivity for the shop-image listener's profile activity; it is
 * the first runnable of that sheet's CAMERA request.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class ShopCameraRunnable implements Runnable
{
    final ShopImageSheetListener listener;

    ShopCameraRunnable(ShopImageSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.openCamera(listener.profile);
    }
}
