/*
 * Writes string values to the app's private preferences file.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;

import com.predictor.library.base.CNBaseApp;

/**
 * String values kept in the app's "sp_utils" preferences file, through the application context.
 */
public class SpUtils {
    private static final String NAME = "sp_utils";

    /**
     * Does nothing before the application has started.
     */
    public static void putString(String key, String value) {
        // The application instance serves as the context, so callers need not pass one.
        Context context = CNBaseApp.getInstance();
        if (context == null) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a failure.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
