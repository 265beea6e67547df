/*
 * Runs when recording permission is missing: it shows a short "no permission" toast and sets the
 * button's permission flag to false.
 */
package com.dalvitix.ddz.widget;

import android.widget.Toast;

class NoPermissionFeedback implements Runnable {

    final RecordButton button;

    NoPermissionFeedback(RecordButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        Toast.makeText(this.button.context, "没有权限", Toast.LENGTH_SHORT).show();
        this.button.hasPermission = false;
    }

}
