/*
 * Replacement for the app's private base library (not served anywhere): time-of-day helpers.
 */
package com.predictor.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CNTimeUtils {
    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Hour of a "H:m[:s]" time, e.g. 9 for "09:05:00".
     */
    public static int getHours(String time) {
        return Integer.parseInt(time.trim().split(":")[0]);
    }

    /**
     * Minute of a "H:m[:s]" time, e.g. 5 for "09:05:00".
     */
    public static int getMinutes(String time) {
        return Integer.parseInt(time.trim().split(":")[1]);
    }
}
