/*
 * Delivers a file upload's resulting key to onSuccess once TaskCompletionHandler's post reaches
 * the main thread; the listener was null-checked before posting.
 */
package com.dalvitix.ddz.upload;

/**
 * Runnable for onSuccess.
 *
 */
class CompletionRunnable implements Runnable {
    final TaskCompletionHandler owner;
    final String result;

    CompletionRunnable(TaskCompletionHandler owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.task.listener.onSuccess(owner.task.taskId, result);
    }
}
