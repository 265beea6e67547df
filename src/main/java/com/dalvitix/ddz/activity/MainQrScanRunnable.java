/*
 * Asks MainActivity to open its qrscan URI when run, and does nothing else.
 */
package com.dalvitix.ddz.activity;

class MainQrScanRunnable implements Runnable {

    final MainActivity activity;

    MainQrScanRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openUri("tileRetail://qrscan");
    }
}
