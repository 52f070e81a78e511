/*
 * Stand-in for the AMap search SDK's POI search (its web service can't be reached here): answers
 * from the seed's places (SeedPlaces). A place is found when its title, address or type contains
 * the keyword, it is in the query's city (with setCityLimit; a query without a city is not limited)
 * and, with a SearchBound, within the bound's radius of its centre, nearest first when the bound
 * sorts by distance. Pages count from 0, as the callers' first page is 0. The answer, code 1000, is
 * posted to the listener on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SeedPlaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        // The search runs right here on the calling thread, and only the answer is posted. In the
        // AMap SDK, searchPOIAsyn does its lookup away from the calling thread.
        final PoiResult result = new PoiResult(query, search());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    // Success is always reported, even when nothing matched. In the AMap SDK, a
                    // failed search reaches the listener with an error code instead.
                    target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<SeedPlaces.Place> found = new ArrayList<>();
        for (SeedPlaces.Place place : SeedPlaces.all()) {
            if (matches(place)) {
                found.add(place);
            }
        }
        if (bound != null && bound.distanceSort) {
            final LatLonPoint centre = bound.center;
            found.sort(Comparator.comparingDouble(p -> p.distanceTo(centre.getLatitude(), centre.getLongitude())));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = Math.max(from, 0); i < found.size() && i < from + query.pageSize; i++) {
            SeedPlaces.Place place = found.get(i);
            page.add(new PoiItem(place.title, place.address, new LatLonPoint(place.lat, place.lng)));
        }
        return page;
    }

    private boolean matches(SeedPlaces.Place place) {
        String keyword = query.keyword;
        if (keyword == null || keyword.isEmpty()
                || !(place.title.contains(keyword) || place.address.contains(keyword) || place.type.contains(keyword))) {
            return false;
        }
        if (query.cityLimit && query.city != null && !query.city.isEmpty() && !place.inCity(query.city)) {
            return false;
        }
        return bound == null
                || place.distanceTo(bound.center.getLatitude(), bound.center.getLongitude()) <= bound.radiusInMeters;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        boolean cityLimit;
        int pageSize = 20;
        int pageNum;

        /** The type list narrows nothing here: the keyword is matched against each place's type too. */
        public Query(String keyword, String types, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }
}
