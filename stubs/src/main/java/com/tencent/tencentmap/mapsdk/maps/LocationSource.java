/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): the app's supplier of device
 * positions. The map calls activate when my-location is on and deactivate when it goes off or the
 * map is destroyed.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
