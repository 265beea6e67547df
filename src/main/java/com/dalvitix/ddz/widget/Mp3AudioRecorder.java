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
        try {
            // If the file already exists, createNewFile returns false and recorder is left as it
            // was.
            if (soundFile.createNewFile()) {
                //打开录音机，并设置保存路径
                recorder = new com.czt.mp3recorder.MP3Recorder(soundFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1.
     */
    public byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int data = 0;
        while (data != -1) {
            data = inStream.read(buffer);
            if (data != -1) {
                outSteam.write(buffer, 0, data);
            }
        }
        outSteam.close();
        return outSteam.toByteArray();
    }

    @Override
    public void start() {
        // The recording flag makes repeated start or stop calls no-ops.
        if (!recording) {
            try {
                recorder.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            recording = true;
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
        // deleteOnExit removes the file only when the VM exits, not now.
        file.deleteOnExit();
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
            delete();
        } catch (Exception e) {
            e.printStackTrace();
            datas = null;
        }
        return datas;
    }
}
