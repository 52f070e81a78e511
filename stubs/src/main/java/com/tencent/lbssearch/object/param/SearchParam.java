/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): place search request.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
    }

    public SearchParam pageSize(int pageSize) {
        return this;
    }

    public static class Region {
        public Region(String city) {
        }

        public Region center(LatLng center) {
            return this;
        }

        public Region autoExtend(boolean autoExtend) {
            return this;
        }
    }
}
