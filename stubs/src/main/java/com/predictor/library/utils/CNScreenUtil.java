/*
 * Replacement for the app's private base library (not served anywhere): screen size and unit
 * conversion.
 */
package com.predictor.library.utils;

import android.content.Context;

public class CNScreenUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
