/*
 * Play button handler that starts playback when the player is idle and stops every playback in any
 * other state.
 */
package com.dalvitix.ddz.widget;

import android.view.View;
import android.widget.Toast;

//回放
class PlayClickListener implements View.OnClickListener {
    final VoicePlayer player;

    PlayClickListener(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // A null status shows the toast but does not return. Null is not IDLE, so the click still
        // reaches stopAll.
        if (this.player.status == null) {
            Toast.makeText(this.player.getContext(), "没有设置播放链接.", Toast.LENGTH_SHORT).show();
        }
        if (this.player.status == VoicePlayer.Status.IDLE) {
            this.player.play();
        } else {
            this.player.stopAll();
        }
    }

}
