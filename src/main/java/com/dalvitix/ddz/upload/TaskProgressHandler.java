/*
 * Forwards Qiniu's file-upload progress to the task listener on the main thread. It calls the
 * listener directly when the callback already runs there and otherwise posts a ProgressRunnable
 * through the task's handler. Nothing is reported when the listener is null.
 */
package com.dalvitix.ddz.upload;

import android.os.Looper;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * 文件上传进度回调
 *
 */
class TaskProgressHandler implements UpProgressHandler {
    final UploadTask task;

    TaskProgressHandler(UploadTask task) {
        this.task = task;
    }

    @Override
    public void progress(String s, double v) {
        if (task.listener != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 主线程，则立即回调通知
                task.listener.onProgress(task.taskId, v);
            } else {
                // 置于消息队列，等待UI线程回调通知
                task.handler.post(new ProgressRunnable(this, v));
            }
        }
    }
}
