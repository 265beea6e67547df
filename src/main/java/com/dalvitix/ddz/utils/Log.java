package com.dalvitix.ddz.utils;

/**
 * Error log under the app's tag.
 */
public class Log {
    public static void e(String msg) {
        android.util.Log.e("tile", msg);
    }
}
