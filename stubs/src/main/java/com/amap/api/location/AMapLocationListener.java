/*
 * Stand-in for the AMap location SDK (native positioning engine, can't run here): receives
 * position reports.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
