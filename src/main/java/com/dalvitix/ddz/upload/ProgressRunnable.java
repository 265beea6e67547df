/*
 * Holds one progress value for a file upload and hands it to onProgress when TaskProgressHandler's
 * post runs on the main thread.
 */
package com.dalvitix.ddz.upload;

/**
 * Runnable for progress update.
 *
 */
class ProgressRunnable implements Runnable {
    final TaskProgressHandler owner;
    final double progress;

    ProgressRunnable(TaskProgressHandler owner, double progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        owner.task.listener.onProgress(owner.task.taskId, progress);
    }
}
