/*
 * Starts image picking through ImageCropActivity for the shop-image listener's profile activity;
 * it is the first runnable of that sheet's storage request.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class ShopGalleryRunnable implements Runnable
{
    final ShopImageSheetListener listener;

    ShopGalleryRunnable(ShopImageSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        ImageCropActivity.pickImage(listener.profile);
    }
}
