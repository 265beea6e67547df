/*
 * Declares what a recording backend provides: lifecycle calls, recorded bytes, amplitude and file
 * path.
 */
package com.dalvitix.ddz.widget;

/**
 * 录音策略
 */
public interface RecordStrategy {
    void start();


    void ready();

    void stop();

    void deleteOldFile();

    byte[] convertToBytes();




    double getAmplitude();

    String getFilePath();
}
