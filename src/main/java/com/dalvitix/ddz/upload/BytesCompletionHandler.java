/*
 * Receives Qiniu's completion callback for a byte-array upload and passes it to the task's
 * listener. If the listener is null, nothing is reported. Failures are always posted to the main
 * thread as an ErrorRunnable. Successes are delivered at once when already on the main thread, and
 * are otherwise posted as a BytesCompletionRunnable through the task's main-looper handler.
 */
package com.dalvitix.ddz.upload;

import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class BytesCompletionHandler implements UpCompletionHandler {
    final UploadTask task;

    BytesCompletionHandler(UploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (task.listener != null) {
            if (!info.isOK()) {
                // A refused or failed upload goes to onError with Qiniu's message.
                task.handler.post(new ErrorRunnable(task, new Exception(info.error)));
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                // 主线程，则立即回调通知
                task.listener.onSuccess(task.taskId, key);
            } else {
                // 置于消息队列，等待UI线程回调通知
                task.handler.post(new BytesCompletionRunnable(this, key));
            }
        }
    }
}
