// Stand-in for iFlytek's Sunflower analytics collector (closed service, not served on Maven
// Central): events and errors are only written to the log.
package com.iflytek.sunflower;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlowerCollector {

    private static final String TAG = "FlowerCollector";

    private FlowerCollector() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.d(TAG, "event " + eventId + " " + params);
    }

    public static void onError(Context context, String errorId, String message) {
        Log.d(TAG, "error " + errorId + ": " + message);
    }
}
