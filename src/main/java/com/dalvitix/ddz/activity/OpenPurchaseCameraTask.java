/*
 * Runnable for a granted camera permission on the purchase screen; it opens the GalleryFinal
 * camera with the activity's camera request code and result callback.
 */
package com.dalvitix.ddz.activity;

import cn.finalteam.galleryfinal.GalleryFinal;

class OpenPurchaseCameraTask implements Runnable {
    final PurchaseImageSheetListener listener;

    OpenPurchaseCameraTask(PurchaseImageSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        GalleryFinal.openCamera(this.listener.activity.requestCamera, this.listener.activity.resultCallback);
    }
}
