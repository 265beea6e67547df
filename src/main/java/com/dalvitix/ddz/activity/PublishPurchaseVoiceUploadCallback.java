/*
 * Forwards progress to the activity's per-item progress display. A success or an error both end in
 * onUploadFinished, so the activity hears back exactly once per callback.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.upload.UploadListener;

/**
 * Voice remark upload: stores its URL in recordRemark; errors still call onUploadFinished.
 */
class PublishPurchaseVoiceUploadCallback implements UploadListener {
    final PublishPurchaseActivity activity;

    PublishPurchaseVoiceUploadCallback(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized on this callback, so progress reports from different threads reach
     * setItemProgress one at a time; onSuccess and onError are not synchronized.
     */
    @Override
    public synchronized void onProgress(int index, double progress) {
        this.activity.setItemProgress(index, progress);
    }

    @Override
    public void onSuccess(int index, String fileUrl) {
        // Set before onUploadFinished, so the finish step already sees the new URL.
        this.activity.recordRemark = fileUrl;
        this.activity.onUploadFinished();
    }

    @Override
    public void onError(int i, String string) {
        // On error recordRemark keeps its previous value.
        this.activity.onUploadFinished();
    }
}
