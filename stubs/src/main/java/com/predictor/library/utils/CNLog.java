/*
 * Replacement for the app's private base library (not served anywhere): debug logging of any
 * values, joined into one log line.
 */
package com.predictor.library.utils;

import android.util.Log;

public class CNLog {
    private static final String TAG = "CNLog";

    public static void PRINTDATA(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            line.append(value);
        }
        Log.d(TAG, line.toString());
    }
}
