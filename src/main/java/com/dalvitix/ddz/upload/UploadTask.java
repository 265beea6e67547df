/*
 * Runs one upload on a worker thread. It first fetches an upload token from the app's API with a
 * blocking call and builds the object key from the file type. It then hands the file or byte array
 * to Qiniu's UploadManager, with handlers that report back to the listener. Any exception thrown
 * in run is sent to onError, and listener calls reach the main thread through the handler created
 * with the task.
 */
package com.dalvitix.ddz.upload;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.storage.UploadOptions;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.QiNiuTokenObj;
import com.dalvitix.ddz.entity.Result;

import java.io.File;
import java.util.HashMap;

/**
 * 上传任务
 */
class UploadTask implements Runnable {
    /**
     * Bound to the main looper when the task is built, so every post from the handlers lands on
     * the UI thread, whichever thread created the task.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    File file;
    byte[] data;
    UploadListener listener;
    int taskId;
    int fileType;// 0:图片 1：音频 其他：不加后缀

    public UploadTask(int taskId, int fileType, File file, UploadListener listener) {
        this.file = file;
        this.listener = listener;
        this.taskId = taskId;
        this.fileType = fileType;
    }

    public UploadTask(int taskId,int fileType, byte[] data, UploadListener listener) {
        this.data = data;
        this.listener = listener;
        this.taskId = taskId;
        this.fileType = fileType;
    }

    @Override
    public void run() {
        try {
            HashMap<String,String> params = new HashMap<>();
            params.put("group",TileApplication.clientVersion);
            params.put("token",TileApplication.getInstance().getAccountManager().getToken());
            // Blocking network call; a null body or a result object that is not a token throws
            // here and goes to the catch below.
            Result result = ApiClient.getApiService().getQiniuToken(params).execute().body();
            String token = ((QiNiuTokenObj)result.getObj()).getQiniuToken();
            String key = null;
            if(fileType == 0 ){
                key = QiniuUploader.generateFileKey() + ".jpg";
            }else if(fileType == 1){
                key = QiniuUploader.generateFileKey() + ".mp3";
            }else{
                key = QiniuUploader.generateFileKey();
            }

            // A file takes precedence when both are set; with neither, nothing is uploaded and no
            // callback fires.
            if (file != null) {
                QiniuUploader.getInstance().uploadManager
                        .put(file, key, token, new TaskCompletionHandler(this),
                                new UploadOptions(null, null, false, new TaskProgressHandler(this),
                                        new TaskCancellationSignal(this)));
            } else if (data != null) {
                QiniuUploader.getInstance().uploadManager
                        .put(data, key, token, new BytesCompletionHandler(this),
                                new UploadOptions(null, null, false, new BytesProgressHandler(this),
                                        new BytesCancellationSignal(this)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // When run from the pool, this thread has no looper, so the error is posted.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // 主线程，则立即回调通知
                    listener.onError(taskId, e.getMessage());
                } else {
                    // 置于消息队列，等待UI线程回调通知
                    handler.post(new ErrorRunnable(this, e));
                }
            }
        }
    }
}
