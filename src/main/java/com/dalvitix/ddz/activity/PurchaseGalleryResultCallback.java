/*
 * GalleryFinal result callback for the purchase screen that appends the returned photo path to
 * imagePaths and calls refreshImages; failures are ignored.
 */
package com.dalvitix.ddz.activity;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class PurchaseGalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final PurchaseActivity activity;

    PurchaseGalleryResultCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
        // Only the first photo is read, so each successful result adds exactly one path.
        this.activity.imagePaths.add(list.get(0).getPhotoPath());
        this.activity.refreshImages();
    }

    @Override
    public void onHanlderFailure(int i, String s) {
    }
}
