package com.dalvitix.ddz.widget;

/**
 * Callback that delivers a finished recording as bytes together with its file path.
 */
public interface RecordCallback {
    void onRecorded(byte[] data, String filePath);
}
