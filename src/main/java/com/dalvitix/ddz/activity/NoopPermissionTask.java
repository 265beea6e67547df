/*
 * Passed where a denied-permission task is required. Running it does nothing, so a refusal leaves
 * the profile screen as it was.
 */
package com.dalvitix.ddz.activity;

/**
 * Storage permission refused for the ID front or back picture; nothing happens.
 */
class NoopPermissionTask implements Runnable {
    final ProfileImageSheetListener listener;

    NoopPermissionTask(ProfileImageSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
