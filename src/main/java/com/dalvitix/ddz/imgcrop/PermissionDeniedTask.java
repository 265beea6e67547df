/*
 * The permission-refused callback shows a toast and closes the crop screen, so nothing loads.
 */
package com.dalvitix.ddz.imgcrop;

class PermissionDeniedTask implements Runnable{

    final ImageCropActivity activity;

    PermissionDeniedTask(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showToast("没有权限");
        activity.finish();
    }
}
