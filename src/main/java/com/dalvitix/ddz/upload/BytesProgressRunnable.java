/*
 * Holds one progress value for a byte upload and reports it through onProgress when the
 * main-thread handler runs it.
 */
package com.dalvitix.ddz.upload;

class BytesProgressRunnable implements Runnable {
    final BytesProgressHandler owner;
    final double progress;

    BytesProgressRunnable(BytesProgressHandler owner, double progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        owner.task.listener.onProgress(owner.task.taskId, progress);
    }
}
