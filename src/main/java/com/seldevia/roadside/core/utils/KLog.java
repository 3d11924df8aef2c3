/*
 * Writes the app's log lines under one fixed tag, so they can be filtered together.
 */
package com.seldevia.roadside.core.utils;

import android.util.Log;

public class KLog {
    private static final String TAG = "roadside";

    /**
     * Logs at error level; a null message is logged as "null", since Log rejects null.
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
