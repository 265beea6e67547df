/*
 * Opens the version record's download URL through the app's web view route, with the type set to
 * update, and closes the splash screen.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class SplashUpdateClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashUpdateClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openUri("tileRetail://webview?type=更新&url=" + activity.versionInfo.getUrl());
        activity.finish();
    }
}
