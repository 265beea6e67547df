/*
 * A compound view that plays one voice clip, drawing a play/pause button, a buffering spinner, a
 * progress bar and a time label. Every instance shares one static MediaPlayer, and a static list
 * of attached instances lets play() reset all of them first, so one clip plays at a time. A clip
 * comes from setDataPath, a path given straight to the player, or from setDataArrayPath, bytes
 * written to a cache file; play() prefers the path. Player callbacks move status between IDLE,
 * BUFFERING and PLAYING. onPrepared schedules message 0, which completion, error and stopAll
 * cancel.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.image.FileNameUtils;
import com.dalvitix.ddz.image.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class VoicePlayer extends RelativeLayout implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {

    /**
     * Holds the instances now attached to a window, added on attach and removed on detach. stopAll
     * walks this list to reset each view.
     */
    private static List<VoicePlayer> players = new ArrayList<>();
    Status status;
    /**
     * Clip length in milliseconds from getDuration in onPrepared, and 0 until then.
     */
    int duration;
    @Bind(R.id.shoppingcar_orderitem_voiceplayer_progressbar_progress)
    ProgressBar mProgressBar;
    @Bind(R.id.shoppingcar_orderitem_voiceplayer_time_text)
    TextView mTvTime;
    @Bind(R.id.shoppingcar_orderitem_voiceplayer_btn)
    ImageButton mBtnPlayer;
    @Bind(R.id.shoppingcar_orderitem_voiceplayer_progressbar_buffering)
    ProgressBar mProgressBarBuffering;
    /**
     * Bound to the main looper, so its messages run on the UI thread. Only message what 0 is used
     * here.
     */
    private Handler handler = new ProgressHandler(this, Looper.getMainLooper());
    /**
     * One player serves every instance, so starting a clip on any VoicePlayer releases the clip of
     * any other.
     */
    static MediaPlayer mediaPlayer;
    private String dataPath;
    /**
     * Path of the cache file written by setDataArrayPath. It is used only when dataPath is empty.
     */
    private String dataFilePath;

    public VoicePlayer(Context context) {
        this(context, null);
    }

    public VoicePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Records the status and shows the matching controls. Only IDLE also rewinds the progress bar
     * to 0, so PLAYING keeps the current progress.
     */
    private void setStatus(Status status) {
        this.status = status;
        switch (status) {
            case IDLE:
                mProgressBarBuffering.setVisibility(View.GONE);
                mBtnPlayer.setVisibility(View.VISIBLE);
                mBtnPlayer.setImageResource(R.drawable.btn_play);
                mProgressBar.setProgress(0);
                break;
            case PLAYING:
                mProgressBarBuffering.setVisibility(View.GONE);
                mBtnPlayer.setVisibility(View.VISIBLE);
                mBtnPlayer.setImageResource(R.drawable.btn_pause);
                break;
            case BUFFERING:
                mProgressBarBuffering.setVisibility(View.VISIBLE);
                mBtnPlayer.setVisibility(View.GONE);
                break;
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.shoppingcar_orderitem_audiolayout_player, this);
        // Must follow inflate, since the bound views are children of the inflated layout. The
        // button listener can be set only after binding.
        ButterKnife.bind(this);
        mBtnPlayer.setOnClickListener(new PlayClickListener(this));
    }

    final void play() {
        // Releases the shared player and resets every attached view before a new player is made.
        stopAll();
        if (!TextUtils.isEmpty(dataPath)) {
            String fileExtension = FileNameUtils.getFileExtension(dataPath);
            // A path ending in jpg gets the failure toast and no player. stopAll left mediaPlayer
            // null, so the null check below shows the toast again.
            if (fileExtension.equals("jpg")) {
                Toast.makeText(getContext(), "语音解析失败", Toast.LENGTH_SHORT).show();
            } else {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(dataPath);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Prepared once the listeners below are set: onPrepared starts it and shows PLAYING.
                    mediaPlayer.prepareAsync();
                } catch (SecurityException e) {
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Released unprepared; the null check below then shows the toast.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        } else if (!TextUtils.isEmpty(dataFilePath)) {
            // MediaPlayer.create returns an already prepared player, or null on failure, which
            // leads to the toast below.
            mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(dataFilePath));
        }
        // Listeners are set after prepareAsync was called. BUFFERING shows the spinner until
        // onPrepared switches to PLAYING.
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            setStatus(Status.BUFFERING);
            // MediaPlayer.create returns the player already prepared, so onPrepared is called here.
            if (TextUtils.isEmpty(dataPath)) {
                onPrepared(mediaPlayer);
            }
        } else {
            Toast.makeText(getContext(), "语音解析失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies a network URL into a temp file in 128-byte chunks and gives that file to the shared
     * player; other paths go to the player directly. mediaPlayer must be non-null before the call.
     */
    private void setDataSource(String path) throws IOException {
        if (URLUtil.isNetworkUrl(path)) {
            URL url = new URL(path);
            URLConnection cn = url.openConnection();
            cn.connect();
            InputStream stream = cn.getInputStream();
            if (stream == null) {
                throw new RuntimeException("stream is null");
            }
            File temp = File.createTempFile("mediaplayertmp", "dat");
            String tempPath = temp.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(temp);
            byte buf[] = new byte[128];
            do {
                int numread = stream.read(buf);
                // read returns -1 at end of stream, which ends the copy.
                if (numread <= 0)
                    break;
                out.write(buf, 0, numread);
            } while (true);
            mediaPlayer.setDataSource(tempPath);
            try {
                stream.close();
            } catch (IOException ex) {
                Logger.error("VoicePlayer", "error: " + ex.getMessage());
            }

        } else {
            mediaPlayer.setDataSource(path);
        }
    }

    /**
     * Resets the UI of every attached player and cancels its ticks. The shared MediaPlayer is
     * stopped if it is playing, then released and nulled in any state.
     */
    public void stopAll() {
        for (VoicePlayer player : players) {
            // Cancels each view's pending message 0, so no later tick reaches a view that was
            // reset.
            player.handler.removeMessages(0);
            player.setStatus(Status.IDLE);
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset runs even when the player was not playing, and release then frees it.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here makes this view reachable from stopAll on other instances.
        players.add(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setStatus(Status.IDLE);
        handler.removeMessages(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        players.remove(this);
        // Stops the shared player even when a different view started it.
        stopAll();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer also call onCompletion, which sets IDLE again.
        setStatus(Status.IDLE);
        handler.removeMessages(0);
        Toast.makeText(getContext(), "语音解析失败", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        setStatus(Status.PLAYING);
        // getDuration is in milliseconds and the integer division drops the rest, so 65400 shows
        // as 65″.
        duration = mp.getDuration();
        mTvTime.setText(duration / 1000 + "″");
        // Starts the static field rather than mp. They are the same object unless another play()
        // has replaced the player since.
        mediaPlayer.start();
        handler.removeMessages(0);
        // Message 0 is first delivered 500 ms after start. Removing it first keeps a single
        // pending copy.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    public void setDataArrayPath(byte[] data) throws IOException {
        // Writes the bytes to a new file in the app cache directory. deleteOnExit marks it for
        // removal when the VM exits.
        File file = File.createTempFile("kurchina", "mp3", TileApplication.getInstance().getCacheDir());
        file.deleteOnExit();
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(data);
        fos.close();
        this.dataFilePath = file.getPath();
        // Sets status directly, so the controls are not redrawn as setStatus would redraw them.
        this.status = Status.IDLE;
    }


    public void setDataPath(String dataPath) {
        // Takes precedence over dataFilePath in play() whenever it is non-empty.
        this.dataPath = dataPath;
        this.status = Status.IDLE;
    }

    public enum Status {
        IDLE, PLAYING, BUFFERING
    }
}
