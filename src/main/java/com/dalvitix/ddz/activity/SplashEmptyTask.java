/*
 * Does nothing when run, for a place that needs a Runnable but no action.
 */
package com.dalvitix.ddz.activity;

class SplashEmptyTask implements Runnable {
    final SplashActivity activity;

    SplashEmptyTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
