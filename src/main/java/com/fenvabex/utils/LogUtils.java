/*
 * Writes debug and error lines to Android's log under one fixed tag.
 */
package com.fenvabex.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "fenvabex";

    public static void D(String msg) {
        Log.d(TAG, msg);
    }

    public static void E(String msg) {
        Log.e(TAG, msg);
    }
}
