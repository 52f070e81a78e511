/*
 * Replacement for the app's private base library (not served anywhere): sends the in-app
 * "data changed" commands that CNReceiverUtils listens for.
 */
package com.predictor.library.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CNBroadcastUtils {
    static final String ACTION_UPDATE = "com.predictor.library.action.UPDATE";
    static final String ACTION_DELETE = "com.predictor.library.action.DELETE";
    static final String ACTION_MODIFY = "com.predictor.library.action.MODIFY";

    public static void sendUpdateCmd(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE));
    }
}
