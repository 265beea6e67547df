/*
 * Handles one recording at a time from touch events. A press starts it in startRecord, a move
 * updates updatePaused and the label, and a release or cancel ends it in finishRecord, which alone
 * decides whether the file is kept or deleted. updateRecordState ends a recording at MAX_TIME, and
 * because recordTime is compared with both limits it must use their unit.
 */
package com.dalvitix.ddz.widget;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.dalvitix.ddz.activity.BaseActivity;

/**
 * Hold to record a voice note: pressing starts the recorder, releasing stops it and hands the bytes
 * to the RecordCallback; sliding off the button cancels.
 */
public class RecordButton extends Button {
    static final double MIN_TIME = 1.0D;
    static final double MAX_TIME = 60.0D;

    Context context;
    AudioRecorder recorder;
    RecordCallback recordListener;
    RecordUpdateHandler updateHandler;
    boolean hasPermission = false;
    /**
     * 0 idle, 1 recording.
     */
    int recordState = 0;
    double recordTime = 0.0D;
    double voiceAmplitude = 0.0D;
    /**
     * Set while the finger is off the button: releasing then cancels the recording.
     */
    boolean updatePaused = false;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.updateHandler = new RecordUpdateHandler(this);
        setText("按住录音");
    }

    public void setAudioRecord(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    public void setRecordListener(RecordCallback listener) {
        this.recordListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Granted at once when already held; otherwise the next press records.
                if (!hasPermission && context instanceof BaseActivity) {
                    ((BaseActivity) context).requestPermission(2, Manifest.permission.RECORD_AUDIO,
                            new EnableFlagTask(this), new NoPermissionFeedback(this));
                }
                // Starts only from idle with a recorder set, so a second press during a recording
                // is ignored.
                if (hasPermission && recorder != null && recordState == 0) {
                    startRecord();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the vertical position is tested: with height 120, y = -10 or 130 pauses and
                // y = 60 resumes, while sliding sideways changes nothing.
                updatePaused = event.getY() < 0 || event.getY() > getHeight();
                updateRecordView();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recordState == 1) {
                    // The file is kept only for a release over the button; ACTION_CANCEL, or a
                    // release while updatePaused is set, discards it.
                    finishRecord(!updatePaused && event.getAction() == MotionEvent.ACTION_UP);
                }
                break;
        }
        // Always true, so the button receives the MOVE and UP events that follow the press.
        return true;
    }

    private void startRecord() {
        recorder.prepare();
        recorder.start();
        recordState = 1;
        updatePaused = false;
        updateRecordView();
        new Thread(new RecordTimerTask(this)).start();
    }

    private void finishRecord(boolean keep) {
        // The state drops to idle before the stop, so a later updateRecordState sees 0 and cannot
        // finish the same recording twice.
        recordState = 0;
        recorder.stop();
        // A kept recording shorter than MIN_TIME, such as 0.6, is turned into a discard with a
        // toast.
        if (keep && recordTime < MIN_TIME) {
            Toast.makeText(context, "录音时间太短", Toast.LENGTH_SHORT).show();
            keep = false;
        }
        // With no listener set, the file is deleted even when keep is true.
        if (keep && recordListener != null) {
            recordListener.onRecorded(recorder.readBytes(), recorder.getFilePath());
        } else {
            recorder.delete();
        }
        updateRecordView();
    }

    /**
     * Stops at the longest allowed recording, keeping what was recorded.
     */
    void updateRecordState() {
        if (recordState == 1 && recordTime >= MAX_TIME) {
            finishRecord(true);
        }
    }

    void updateRecordView() {
        if (recordState == 1) {
            setText(updatePaused ? "松开取消" : "松开结束");
            setPressed(true);
        } else {
            setText("按住录音");
            setPressed(false);
        }
    }
}
