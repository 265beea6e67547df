/*
 * Task that sets the record button's permission flag to true; NoPermissionFeedback clears the same
 * flag.
 */
package com.dalvitix.ddz.widget;

class EnableFlagTask implements Runnable {

    final RecordButton button;

    EnableFlagTask(RecordButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        this.button.hasPermission = true;
    }

}
