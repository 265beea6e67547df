package com.dalvitix.ddz.upload;

/**
 * 文件上传接口回调
 *
 */
public interface UploadListener {
    // 若已成功回调通知，Key就为从七牛存储后返回的Key值
    void onSuccess(int taskId, String key);

    // 若已回调，则表明上传出错
    void onError(int taskId, String msg);

    // 上传进度回调
    void onProgress(int taskId, double percent);
}
