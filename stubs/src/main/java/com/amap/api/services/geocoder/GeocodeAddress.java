/*
 * Stand-in for the AMap search SDK (its web service can't be reached here): one place an address
 * lookup found, its position. The seed holds no region codes, so the adcode is empty.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return "";
    }
}
