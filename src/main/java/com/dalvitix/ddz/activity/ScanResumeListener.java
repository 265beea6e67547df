package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that restarts the scan screen's camera preview and passes the activity
 * back to the scanner view.
 */
class ScanResumeListener implements DialogInterface.OnClickListener {
    final QRCodeScanActivity activity;

    ScanResumeListener(QRCodeScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.scannerView.resumeCameraPreview(activity);
    }
}
