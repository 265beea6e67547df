/*
 * Gives byte-array uploads a cancellation signal that always answers false, so Qiniu never cancels
 * them through it.
 */
package com.dalvitix.ddz.upload;

import com.qiniu.android.storage.UpCancellationSignal;

class BytesCancellationSignal implements UpCancellationSignal {
    final UploadTask task;

    BytesCancellationSignal(UploadTask task) {
        this.task = task;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
