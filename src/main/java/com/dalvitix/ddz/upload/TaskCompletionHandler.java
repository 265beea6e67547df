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
        // info is not inspected here. Every completion is reported through onSuccess with the key.
        if (task.listener != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 主线程，则立即回调通知
                task.listener.onSuccess(task.taskId, key);
            } else {
                // 置于消息队列，等待UI线程回调通知
                task.handler.post(new CompletionRunnable(this, key));
            }
        }
    }
}
