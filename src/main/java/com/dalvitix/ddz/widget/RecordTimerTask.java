/*
 * Background loop that times a recording and samples its amplitude while the button's record state
 * is 1.
 */
package com.dalvitix.ddz.widget;

class RecordTimerTask implements Runnable {

    final RecordButton button;

    RecordTimerTask(RecordButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        // Starts from zero on every run so each recording is timed on its own.
        this.button.recordTime = 0.0D;

        // Each pass sleeps 100 ms and adds 0.1 s, so 30 passes give about 3.0 s. The time is only
        // approximate, because each pass also takes time beyond the sleep.
        while (this.button.recordState == 1) {
            try {
                Thread.sleep(100L);
                this.button.recordTime += 0.1D;
                // The timer keeps counting while updates are paused. Only the amplitude sample and
                // the UI message are skipped.
                if (!this.button.updatePaused) {
                    this.button.voiceAmplitude = this.button.recorder.getAmplitude();
                    this.button.updateHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
