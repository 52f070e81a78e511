/*
 * Replacement for the app's private base library (not served anywhere): short toast messages.
 */
package com.predictor.library.utils;

import android.content.Context;
import android.widget.Toast;

public class CNToast {
    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
