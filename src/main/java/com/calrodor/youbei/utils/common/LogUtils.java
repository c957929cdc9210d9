/*
 * Writes debug-level log lines, under the shared tag "youbei" or under a tag the caller passes.
 */
package com.calrodor.youbei.utils.common;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "youbei";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void dTag(String tag, String message) {
        Log.d(tag, message);
    }
}
