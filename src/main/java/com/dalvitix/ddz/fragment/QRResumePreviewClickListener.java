/*
 * Dialog button handler that resumes the camera preview of QRcodeFragment's scanner view, passing
 * the fragment itself as the argument.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

class QRResumePreviewClickListener implements DialogInterface.OnClickListener {

    final QRcodeFragment fragment;

    QRResumePreviewClickListener(QRcodeFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.scannerView.resumeCameraPreview(fragment);
    }
}
