package com.dalvitix.ddz.widget;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Mp3AudioRecorder implements AudioRecorder {
    /**
     * Recordings go under TestRecord on external storage. mkdir creates only that last level.
     */
    private String folder = Environment.getExternalStorageDirectory().getPath() + "/TestRecord";
    private String fileName;
    private com.czt.mp3recorder.MP3Recorder recorder;
    private boolean recording = false;

    /**
     * Second resolution: two prepare calls in the same second map to one file name.
     */
    private String createTimestamp() {
        return new SimpleDateFormat("yyyy_MM_dd_HHmmss").format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void prepare() {
        fileName = createTimestamp();
        File dir = new File(folder);
        File soundFile = new File(folder + "/" + fileName + ".mp3");
        if (!dir.exists()) {
            dir.mkdir();
        }
        // A new recorder every time: one whose file already exists (a second prepare in the same
        // second) writes over it, and one whose file cannot be created fails in start.
        //打开录音机，并设置保存路径
        recorder = new com.czt.mp3recorder.MP3Recorder(soundFile);
        try {
            soundFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1.
     */
    public byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count = 0;
        while (count != -1) {
            count = inStream.read(buffer);
            if (count != -1) {
                outStream.write(buffer, 0, count);
            }
        }
        outStream.close();
        return outStream.toByteArray();
    }

    @Override
    public void start() {
        // The recording flag makes repeated start or stop calls no-ops. It is set only once the
        // recorder has started, so a recorder that failed to start is never queried or stopped.
        if (!recording) {
            try {
                recorder.start();
                recording = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop() {
        if (recording) {
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recording = false;
        }
    }

    @Override
    public void delete() {
        File file = new File(folder + "/" + fileName + ".mp3");
        file.delete();
    }

    @Override
    public double getAmplitude() {
        // Reports 0 while not recording.
        return !recording ? 0 : recorder.getVolume();

    }

    @Override
    public String getFilePath() {
        return folder + "/" + fileName + ".mp3";
    }

    @Override
    public byte[] readBytes() {
        // Returns null if the file cannot be opened or read.
        byte[] datas = null;
        try {
            InputStream input = new FileInputStream(getFilePath());
            datas = readStream(input);
            // The file stays until the VM exits: a caller may still play or upload it from
            // getFilePath.
            new File(getFilePath()).deleteOnExit();
        } catch (Exception e) {
            e.printStackTrace();
            datas = null;
        }
        return datas;
    }
}
