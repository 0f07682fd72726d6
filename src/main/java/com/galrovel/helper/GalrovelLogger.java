package com.galrovel.helper;

import android.util.Log;

/**
 * The plug-in's log: debug and error lines on Android's log.
 */
public class GalrovelLogger {

    public static void LogDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
