/*
 * Carries the uploaded key from BytesCompletionHandler to the main thread and calls onSuccess
 * there; the handler has already checked the listener for null.
 */
package com.dalvitix.ddz.upload;

/**
 * Runnable for onSuccess.
 *
 */
class BytesCompletionRunnable implements Runnable {
    final BytesCompletionHandler owner;
    final String result;

    BytesCompletionRunnable(BytesCompletionHandler owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.task.listener.onSuccess(owner.task.taskId, result);
    }
}
