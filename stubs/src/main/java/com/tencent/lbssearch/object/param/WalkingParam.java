/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): walking route request.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class WalkingParam {
    public final LatLng from;
    public final LatLng to;

    public WalkingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }
}
