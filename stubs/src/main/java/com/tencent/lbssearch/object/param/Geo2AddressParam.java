/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): reverse geocode request.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    /**
     * Ignored: one nearby place is always returned, where the service lists places only when
     * asked.
     */
    public Geo2AddressParam getPoi(boolean getPoi) {
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        return this;
    }

    public static class PoiOptions {
        public PoiOptions setPolicy(int policy) {
            return this;
        }
    }
}
