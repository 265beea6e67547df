/*
 * Runs once camera permission is granted from the cart photo sheet, and starts the camera through
 * the crop activity's helper with the cart activity as caller.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class ShoppingCarOpenCameraTask implements Runnable {
    final ShoppingCarPhotoSheetListener listener;

    ShoppingCarOpenCameraTask(ShoppingCarPhotoSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.openCamera(listener.activity);
    }
}
