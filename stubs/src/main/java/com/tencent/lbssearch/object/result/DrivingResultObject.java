/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): driving routes.
 * distance is in metres and duration in minutes.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingResultObject extends BaseObject {
    public Result result = new Result();

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    public static class Route {
        public float distance;
        public float duration;
        public List<LatLng> polyline = new ArrayList<>();
    }
}
