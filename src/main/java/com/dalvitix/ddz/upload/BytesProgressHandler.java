/*
 * Forwards Qiniu's progress reports for a byte-array upload to the task's listener on the main
 * thread. It calls the listener directly when the callback already runs there and otherwise posts
 * a BytesProgressRunnable. With a null listener, progress is dropped.
 */
package com.dalvitix.ddz.upload;

import android.os.Looper;

import com.qiniu.android.storage.UpProgressHandler;

class BytesProgressHandler implements UpProgressHandler {
    final UploadTask task;

    BytesProgressHandler(UploadTask task) {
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
                task.handler.post(new BytesProgressRunnable(this, v));
            }
        }
    }
}
