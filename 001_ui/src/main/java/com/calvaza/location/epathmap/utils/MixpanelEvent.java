/*
 * Each method writes one info line under a shared tag with a fixed event name. isInThisMap also
 * appends the passed flag after a space.
 */
package com.calvaza.location.epathmap.utils;

import android.util.Log;

/** The map's usage events. Mixpanel's service can't be had here: they are logged. */
public final class MixpanelEvent {
    private static final String TAG = "MixpanelEvent";

    private MixpanelEvent() {
    }

    public static void isInThisMap(boolean isInThisMap) {
        Log.i(TAG, "is_in_this_map " + isInThisMap);
    }

    public static void locShareMyLocation() {
        Log.i(TAG, "loc_share_my_location");
    }

    public static void timeLocationFixTrack() {
        Log.i(TAG, "time_location_fix");
    }
}
