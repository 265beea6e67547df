/*
 * Runnable that does nothing; the avatar sheet passes it as the denied action for storage
 * permission.
 */
package com.dalvitix.ddz.activity;

class NoOpProfileTask implements Runnable {
    final ProfileAvatarSheetListener listener;

    NoOpProfileTask(ProfileAvatarSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
