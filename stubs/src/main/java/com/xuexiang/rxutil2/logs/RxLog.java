// Replacement for RxUtil2's RxLog (jitpack only):
// a debug switch for the bus' own log lines.
package com.xuexiang.rxutil2.logs;

import android.util.Log;

public final class RxLog {

    private static final String TAG = "RxUtil";
    private static boolean sDebug;

    private RxLog() {
    }

    public static void debug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
