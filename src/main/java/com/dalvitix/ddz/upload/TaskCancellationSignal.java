/*
 * Cancellation signal for file uploads; it always returns false, so Qiniu never treats a file
 * upload as cancelled.
 */
package com.dalvitix.ddz.upload;

import com.qiniu.android.storage.UpCancellationSignal;

class TaskCancellationSignal implements UpCancellationSignal {
    final UploadTask task;

    TaskCancellationSignal(UploadTask task) {
        this.task = task;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
