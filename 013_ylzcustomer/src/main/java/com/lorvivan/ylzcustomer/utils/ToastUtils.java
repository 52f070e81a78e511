/*
 * Shows short toast messages and silently does nothing when there is no context to show them with.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Shows a short toast; a null context shows nothing.
     */
    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
