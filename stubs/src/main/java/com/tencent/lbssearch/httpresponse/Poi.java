/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): a place near a point.
 */
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Holds only title, address and position, fewer fields than the SDK's Poi.
 */
public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
