/*
 * Reports a failed upload on the main thread by passing the exception's message, which may be
 * null, to the task listener's onError.
 */
package com.dalvitix.ddz.upload;

/**
 * Runnable for onError.
 *
 */
class ErrorRunnable implements Runnable {
    final UploadTask owner;
    final Exception exception;

    ErrorRunnable(UploadTask owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.listener.onError(owner.taskId, exception.getMessage());
    }
}
