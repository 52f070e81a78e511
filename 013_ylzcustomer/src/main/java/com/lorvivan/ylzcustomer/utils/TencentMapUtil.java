/*
 * Distance helper that takes latitude-first coordinates and returns kilometres.
 */
package com.lorvivan.ylzcustomer.utils;

import com.tencent.map.geolocation.TencentLocationUtils;

public class TencentMapUtil {

    /**
     * Great-circle distance in kilometres between two points given as latitude, longitude.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween returns metres, so dividing by 1000 gives kilometres; 2500 m becomes
        // 2.5.
        return TencentLocationUtils.distanceBetween(lat1, lng1, lat2, lng2) / 1000;
    }
}
