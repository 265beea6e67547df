/*
 * Updates the voice player's progress bar on the given looper and posts itself again every 500 ms
 * while the shared media player exists.
 */
package com.dalvitix.ddz.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ProgressHandler extends Handler {
    final VoicePlayer player;

    ProgressHandler(VoicePlayer player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (VoicePlayer.mediaPlayer != null) {
            int position = VoicePlayer.mediaPlayer.getCurrentPosition();
            int duration = this.player.duration;
            // Multiplies before dividing so integer division keeps the percentage, for example
            // 1500 ms of 3000 gives 50. duration must not be zero.
            int progress = position * 100 / duration;
            this.player.mProgressBar.setProgress(progress);
            // The next update is scheduled only while the media player is non-null, so setting it
            // to null ends the loop.
            this.sendEmptyMessageDelayed(0, 500L);
        }

    }

}
