/*
 * Periodically pushes an upload percentage to the profile screen.
 */
package com.dalvitix.ddz.activity;

class ProgressUpdater implements Runnable {
    final ActivityFinishProfile profile;

    ProgressUpdater(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        // Adds the four upload counters, divides the sum by totalUploads and multiplies by 100 to
        // get the percentage.
        int progress = (int) ((profile.mapLatitude + profile.mapLongitude + profile.tempLatitude + profile.tempLongitude) / profile.totalUploads * 100.0);
        profile.updateProgress(progress);
        // The runnable posts itself again every 1000 ms, so it keeps firing for as long as it
        // stays queued on the handler.
        profile.handler.postDelayed(this, 1000);
    }
}
