/*
 * Stand-in for the AMap search SDK's geocoder (its web service can't be reached here): an address
 * is looked up among the seed's places (SeedPlaces). The places whose title the address names come
 * first, then those whose district, city or province it names; the query's city narrows nothing.
 * The region code is the place's district code, or its city's or province's (the district code's
 * first four or two digits, then zeros) when the address names only those.
 * The answer, code 1000, is posted to the listener on the main thread; a blank address gets
 * CODE_AMAP_CLIENT_INVALID_PARAMETER and no result.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SeedPlaces;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the address at once on the caller's thread and only posts the answer; the AMap
     * geocoder asks its web service.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        final String name = query.locationName == null ? "" : query.locationName.trim();
        final GeocodeResult result = name.isEmpty() ? null : new GeocodeResult(lookUp(name));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGeocodeSearched(result, result == null
                            ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /**
     * Matches by substring against the seed places in this stub, rather than resolving the address
     * through the AMap service.
     */
    private static List<GeocodeAddress> lookUp(String name) {
        List<GeocodeAddress> byTitle = new ArrayList<>();
        List<GeocodeAddress> byRegion = new ArrayList<>();
        for (SeedPlaces.Place place : SeedPlaces.all()) {
            LatLonPoint point = new LatLonPoint(place.lat, place.lng);
            if (name.contains(place.title)) {
                byTitle.add(new GeocodeAddress(point, place.adcode));
            } else if (name.contains(place.district)) {
                byRegion.add(new GeocodeAddress(point, place.adcode));
            } else if (name.contains(place.city)) {
                byRegion.add(new GeocodeAddress(point, place.adcode.substring(0, 4) + "00"));
            } else if (name.contains(place.province)) {
                byRegion.add(new GeocodeAddress(point, place.adcode.substring(0, 2) + "0000"));
            }
        }
        byTitle.addAll(byRegion);
        return byTitle;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
