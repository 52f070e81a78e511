/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): place search request.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;
    public final Region region;
    public int pageSize = 10;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public static class Region {
        public final String city;
        public LatLng center;

        public Region(String city) {
            this.city = city;
        }

        public Region center(LatLng center) {
            this.center = center;
            return this;
        }

        /**
         * Ignored: the search never leaves the region's city here, where the service widens the
         * search when the city has no match.
         */
        public Region autoExtend(boolean autoExtend) {
            return this;
        }
    }
}
