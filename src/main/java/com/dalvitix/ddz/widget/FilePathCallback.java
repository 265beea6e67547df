package com.dalvitix.ddz.widget;

public interface FilePathCallback {
    /**
     * Receives a file path once one is available.
     */
    void onFilePath(String path);
}
