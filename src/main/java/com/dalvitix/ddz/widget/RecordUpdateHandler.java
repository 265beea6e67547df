/*
 * Handler that refreshes the record button's state and then its view on each message, whatever the
 * message holds.
 */
package com.dalvitix.ddz.widget;

import android.os.Handler;
import android.os.Message;

class RecordUpdateHandler extends Handler {
    final RecordButton button;

    RecordUpdateHandler(RecordButton button) {
        // The no-argument constructor binds to the looper of the thread that creates it, so it
        // must be created on the UI thread to touch views.
        super();
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        // The state is updated first so the view is drawn from the new state.
        this.button.updateRecordState();
        this.button.updateRecordView();
    }

}
