package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.upload.UploadListener;

/**
 * Stores its URL in recordRemark; errors still call onUploadFinished.
 */
class PublishPurchaseImageUploadCallback implements UploadListener {
    final PublishPurchaseActivity activity;

    PublishPurchaseImageUploadCallback(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized void onProgress(int index, double progress) {
        this.activity.setItemProgress(index, progress);
    }

    @Override
    public void onSuccess(int index, String fileUrl) {
        this.activity.recordRemark = fileUrl;
        this.activity.onUploadFinished();
    }

    @Override
    public void onError(int i, String string) {
        this.activity.onUploadFinished();
    }
}
