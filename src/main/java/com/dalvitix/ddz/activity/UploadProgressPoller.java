/*
 * Runnable that reposts itself on the publish screen's handler and combines the per-upload values
 * in progressMap into one overall percentage.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.image.Logger;

class UploadProgressPoller implements Runnable {
    final PublishPurchaseActivity activity;

    UploadProgressPoller(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    // Sums the progress of all running uploads and reschedules itself every second.
    @Override
    public void run() {
        double total = 0;
        for (Integer key : this.activity.progressMap.keySet()) {
            total += this.activity.progressMap.get(key);
        }
        Logger.debug("devuser", "total is " + total + " ratio is " + total/this.activity.uploadTotal);
        // The percentage is the sum divided by uploadTotal, times 100, then truncated to int; if
        // entries hold fractions, three uploads at 1.0, 0.5 and 0 give 0.5 and show 50.
        this.activity.updateProgress((int) (total/this.activity.uploadTotal * 100));
        // Nothing here ends the repost loop, so it runs until this Runnable is removed from
        // handler.
        this.activity.handler.postDelayed(this, 1000);
    }
}
