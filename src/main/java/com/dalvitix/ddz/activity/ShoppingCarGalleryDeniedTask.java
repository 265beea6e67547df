/*
 * Runs when storage permission is refused for picking a cart photo from the gallery, and shows a
 * no-permission toast.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarGalleryDeniedTask implements Runnable {
    final ShoppingCarPhotoSheetListener listener;

    ShoppingCarGalleryDeniedTask(ShoppingCarPhotoSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showToast("没有权限");
    }
}
