/*
 * Writes debug messages to the platform log under one fixed tag.
 */
package com.selrorex.utils;

import android.util.Log;

public final class LoggerUtils {
    private static final String TAG = "Selrorex";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
