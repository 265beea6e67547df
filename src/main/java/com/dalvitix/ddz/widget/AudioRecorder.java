/*
 * Contract for a recorder that prepares a file, captures audio into it, and reads, locates or
 * deletes it.
 */
package com.dalvitix.ddz.widget;

public interface AudioRecorder {
    void prepare();

    void start();

    void stop();

    void delete();

    double getAmplitude();

    String getFilePath();

    byte[] readBytes();
}
