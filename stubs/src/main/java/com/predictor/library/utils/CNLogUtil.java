/*
 * Replacement for the app's private base library (not served anywhere): info logging.
 */
package com.predictor.library.utils;

import android.util.Log;

public class CNLogUtil {
    private static final String TAG = "CNLogUtil";

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
