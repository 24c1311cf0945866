/*
 * Writes info and debug lines to the Android log, all under the BigDaiDi tag.
 */
package com.utils;

import android.util.Log;

/** The app's log, under one tag. */
public class Logger {
    private static final String TAG = "BigDaiDi";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
