/*
 * Static logging helpers: log and debug both write at debug level, info at info level, and
 * logError and error at error level; the one-argument forms use the fixed tag.
 */
package com.dalvitix.ddz.image;

import android.util.Log;

/**
 * Static wrapper over android.util.Log; messages without a tag go under "tile".
 */
public class Logger {
    private static final String TAG = "tile";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
