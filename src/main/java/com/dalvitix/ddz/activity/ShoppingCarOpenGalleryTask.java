/*
 * Runs once storage permission is granted from the cart photo sheet, and opens the image picker
 * through the crop activity's helper with the cart activity as caller.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.imgcrop.ImageCropActivity;

class ShoppingCarOpenGalleryTask implements Runnable {
    final ShoppingCarPhotoSheetListener listener;

    ShoppingCarOpenGalleryTask(ShoppingCarPhotoSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageCropActivity.pickImage(listener.activity);
    }
}
