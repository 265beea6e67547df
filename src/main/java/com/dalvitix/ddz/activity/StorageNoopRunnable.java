package com.dalvitix.ddz.activity;

class StorageNoopRunnable implements Runnable {
    final AvatarSheetListener viewBinder;

    StorageNoopRunnable(AvatarSheetListener sheetListener) {
        this.viewBinder = sheetListener;
    }

    /**
     * Refused storage permission is silent, unlike the camera toast.
     */
    @Override
    public void run() {

    }
}
