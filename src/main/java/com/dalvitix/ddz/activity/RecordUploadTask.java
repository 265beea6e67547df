/*
 * Uploads one cart item's recorded bytes, writes the returned name into the item through Realm,
 * and then tells ShoppingCarActivity it is done. run starts the work: it counts one task when
 * there are bytes, starts the upload and keeps its id. With no bytes it posts
 * ShoppingCarUploadDoneRunnable straight away. Every upload callback, success or error, goes
 * through markTaskDone, which sends handler message 1 and closes the Realm once finishedCount
 * reaches taskCount.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.image.Logger;
import com.dalvitix.ddz.upload.QiniuUploader;
import com.dalvitix.ddz.upload.UploadListener;

/**
 * Uploads the record data stored in a ShoppingCarOrderItemEntity and saves
 * the returned name as its record remark.
 */
class RecordUploadTask implements UploadListener, Runnable {
    final ShoppingCarActivity activity;
    /**
     * Opened in the constructor and closed in markTaskDone after the last started upload reports
     * back.
     */
    io.realm.Realm realm;
    ShoppingCarOrderItemEntity entity;
    /**
     * Read once from the entity at construction. Null or empty means no upload is started.
     */
    byte[] recordData;
    /**
     * taskCount ends as 0 or 1, since only the record bytes are uploaded.
     */
    int taskCount;
    /**
     * Raised by every success or error callback and compared with taskCount.
     */
    int finishedCount;
    /**
     * The id QiniuUploader.uploadBytes returned, which saveRemark matches against the callback's
     * id before writing.
     */
    int uploadTaskId;

    public RecordUploadTask(ShoppingCarActivity activity, ShoppingCarOrderItemEntity entity) {
        this.activity = activity;
        this.realm = io.realm.Realm.getDefaultInstance();
        this.entity = entity;
        this.recordData = entity.getRecord_data();
        this.taskCount = 0;
        this.finishedCount = 0;
    }

    /**
     * Writes only for the current upload id, so callbacks for other ids are ignored. It is
     * synchronized with markTaskDone so the two never interleave.
     */
    private synchronized void saveRemark(final int taskId, final String remark) {
        if (this.uploadTaskId == taskId) {
            // Realm accepts writes only inside a transaction, so the single setter is bracketed by
            // begin and commit.
            realm.beginTransaction();
            entity.setRecord_remark(remark);
            realm.commitTransaction();

        }
    }

    synchronized void markTaskDone() {
        // Example: with taskCount 1, the first callback makes finishedCount 1 and triggers the
        // message and close; a further call would make it 2 and do nothing.
        finishedCount++;
        // Message 1 and the close happen once, when the last started upload finishes, whether it
        // succeeded or failed.
        if (finishedCount == taskCount) {
            activity.handler.sendEmptyMessage(1);
            realm.close();
        }
    }

    @Override
    public void onProgress(int taskId, double progress) {
    }

    @Override
    public void onSuccess(int taskId, String fileName) {
        // The remark is saved before the count is raised, so the write is committed by the time
        // message 1 is sent.
        saveRemark(taskId, fileName);

        // mark done
        markTaskDone();
    }

    /**
     * An error still counts as done, so the handler's count can reach its target.
     */
    @Override
    public void onError(int taskId, String message) {
        // mark done
        markTaskDone();
    }

    @Override
    public void run() {
        if (recordData != null) {
            if (recordData.length != 0) {
                taskCount++;
                // The argument 1 is passed through unchanged to QiniuUploader. The returned id is
                // stored once the call returns.
                uploadTaskId = QiniuUploader.uploadBytes(recordData, 1, this);
            }
        }
        Logger.debug("jdoe", "task size is"+taskCount);
        // With nothing to upload, submission is posted at once, because no upload callback will
        // ever come.
        if (taskCount == 0) {
            activity.handler.post(new ShoppingCarUploadDoneRunnable(this));
        }
    }
}
