/*
 * Per-image upload listener for the publish screen, keyed by upload index: progress updates that
 * item's entry, and a success records the uploaded URL as a remark image.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.upload.UploadListener;

class PublishPurchaseUploadCallback implements UploadListener {
    final PublishPurchaseActivity activity;

    PublishPurchaseUploadCallback(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int index, double progress) {
        this.activity.setItemProgress(index, progress);
    }

    @Override
    public void onSuccess(int index, String fileUrl) {
        this.activity.addRemarkImage(fileUrl);
        this.activity.onUploadFinished();
    }

    @Override
    public void onError(int index, String errorMessage) {
        // onUploadFinished runs on error as well as on success, so a failed image still counts as
        // done and is simply absent from the remark images.
        this.activity.onUploadFinished();
    }
}
