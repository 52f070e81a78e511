/*
 * Gives the current display width and height in pixels from one shared instance.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;

/**
 * Current screen size in pixels, from the display metrics. One instance is kept, holding the
 * application context of the first context given.
 */
public class ScreenSizeUtils {
    private static ScreenSizeUtils instance;
    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            // The static instance keeps the application context instead of an activity, so it
            // holds no activity alive. The fallback covers a context whose getApplicationContext
            // returns null.
            Context appContext = context.getApplicationContext();
            instance = new ScreenSizeUtils(appContext != null ? appContext : context);
        }
        return instance;
    }

    public int getScreenWidth() {
        // The metrics are read on every call, not stored, so a later change to the display metrics
        // shows up in the next call.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
