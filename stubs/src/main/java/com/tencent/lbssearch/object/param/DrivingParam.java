/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): driving route request.
 * Road type, heading and accuracy are accepted but do not change the stand-in route.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam {
    public final LatLng from;
    public final LatLng to;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public DrivingParam roadType(RoadType roadType) {
        return this;
    }

    public DrivingParam heading(int heading) {
        return this;
    }

    public DrivingParam accuracy(int accuracy) {
        return this;
    }

    public enum RoadType {
        DEF, ON_MAIN_ROAD, ON_SIDE_ROAD
    }
}
