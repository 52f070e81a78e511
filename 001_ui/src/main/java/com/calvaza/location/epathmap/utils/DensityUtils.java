/*
 * Reads the screen width in pixels from the context's current display metrics.
 */
package com.calvaza.location.epathmap.utils;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
