/*
 * Polls the shared upload progress, updates the dialog, then reschedules itself every second until
 * removed.
 */
package com.dalvitix.ddz.imgcrop;

class ProgressUpdateTask implements Runnable{

    final ImageCropActivity activity;

    ProgressUpdateTask(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: uploadPercent 0.5 with one upload gives 50.
        activity.updateProgress((int)(activity.uploadPercent / activity.totalUploads * 100));
        activity.handler.postDelayed(this, 1000);
    }
}
