/*
 * Runnable that gives the publish screen's voice input widget a new Mp3AudioRecorder, a fresh
 * instance on each run.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.widget.Mp3AudioRecorder;

class SetVoiceInputRecorderTask implements Runnable {
    final PublishPurchaseActivity activity;

    SetVoiceInputRecorderTask(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.shoppingcarOrderitemVoiceinput.setAudioRecord(new Mp3AudioRecorder());
    }
}
