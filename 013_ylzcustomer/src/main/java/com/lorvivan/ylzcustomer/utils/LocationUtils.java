/*
 * Distance helper for callers that hold coordinates in longitude-then-latitude order.
 */
package com.lorvivan.ylzcustomer.utils;

import com.tencent.map.geolocation.TencentLocationUtils;

public class LocationUtils {

    /**
     * Great-circle distance in metres between two points given as longitude, latitude.
     */
    public static double GetDistance(double lon1, double lat1, double lon2, double lat2) {
        // Arguments are reordered because distanceBetween takes latitude first; the result is in
        // metres.
        return TencentLocationUtils.distanceBetween(lat1, lon1, lat2, lon2);
    }
}
