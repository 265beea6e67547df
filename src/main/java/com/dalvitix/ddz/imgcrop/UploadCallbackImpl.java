/*
 * Feeds upload events back into the crop activity. Progress is stored for polling, and success
 * records the path and counts a finished upload. An error stops polling and dialogs but leaves the
 * screen open for another try.
 */
package com.dalvitix.ddz.imgcrop;

import com.dalvitix.ddz.image.Logger;
import com.dalvitix.ddz.upload.UploadListener;

class UploadCallbackImpl implements UploadListener{
    final ImageCropActivity activity;

    UploadCallbackImpl(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int id, double percent) {
        Logger.info("tester", "upload id " + id + " percent is" + percent);
        // Only the latest value is kept; ProgressUpdateTask reads it on its next tick.
        activity.uploadPercent = percent;
    }

    @Override
    public void onSuccess(int id, String path) {
        activity.uploadedPath = path;
        // uploadedPath must be set before this call, because onUploadFinished may put it into the
        // result and finish.
        activity.onUploadFinished();
    }

    @Override
    public void onError(int id, String message) {
        activity.handler.removeCallbacks(activity.progressRunnable);
        activity.dismissProgressDialog();
        activity.dismissLoading();
        activity.showToast("上传图片失败." + message + ",请重新选择图片上传");
    }
}
