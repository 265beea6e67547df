package com.dalvitix.ddz.upload;

import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 文件上传完成回调
 *
 */
class TaskCompletionHandler implements UpCompletionHandler {
    /**
     * Completion callback for file uploads.
     */
    final UploadTask task;

    TaskCompletionHandler(UploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // A completion Qiniu refused (or that failed) goes to onError with its message; the others
        // to onSuccess with the key.
        if (task.listener != null) {
            if (!info.isOK()) {
                task.handler.post(new ErrorRunnable(task, new Exception(info.error)));
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                // 主线程，则立即回调通知
                task.listener.onSuccess(task.taskId, key);
            } else {
                // 置于消息队列，等待UI线程回调通知
                task.handler.post(new CompletionRunnable(this, key));
            }
        }
    }
}
