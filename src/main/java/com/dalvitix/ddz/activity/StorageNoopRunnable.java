/*
 * Denial callback for the storage permission request. Its run body is empty, so a refusal shows
 * nothing.
 */
package com.dalvitix.ddz.activity;

class StorageNoopRunnable implements Runnable {
    final AvatarSheetListener listener;

    StorageNoopRunnable(AvatarSheetListener sheetListener) {
        this.listener = sheetListener;
    }

    @Override
    public void run() {

    }
}
