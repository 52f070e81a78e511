/*
 * Reads screen size class and active network type from the Android system services.
 */
package com.iflytek.cloud.im.core.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtil {

    /**
     * A tablet is a device whose screen is at least the "large" size class.
     */
    public static boolean isPad(Context context) {
        // The mask keeps only the size bits, whose classes rise small, normal, large, xlarge.
        // Large and xlarge pass, while an undefined size (0) does not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isWifi(Context context) {
        // A missing service or no active network counts as not Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
