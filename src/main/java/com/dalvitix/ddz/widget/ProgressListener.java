package com.dalvitix.ddz.widget;

/**
 * Callback for a float progress value.
 */
public interface ProgressListener {
    void onProgress(float progress);
}
