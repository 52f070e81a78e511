/*
 * Sets the status bar colour of an activity's window; Window.setStatusBarColor needs API level 21
 * or later.
 */
package com.calvaza.epathmap.ui.utils;

import android.app.Activity;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
