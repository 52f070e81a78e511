/*
 * Returns the app's label as the package manager resolves it, turned into a string.
 */
package com.calvaza.location.epathmap.utils;

import android.content.Context;

public final class Constants {
    private Constants() {
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
