/*
 * Stand-in for Tencent LBS search (its web service can't be reached here). Answers are worked out
 * from the coordinates given and posted to the main thread:
 * - getRoutePlan: one route, the straight line from -> to, with the great-circle distance in metres
 *   and a duration (minutes) at 1.2 m/s walking or 10 m/s driving;
 * - geo2address: one place titled "纬度x,经度y附近", its address prefixed with the city of the
 *   configured device position (see TencentLocationManager);
 * - address2geo: the first of the seed's places (SeedPlaces) whose
 *   title or city the address names; onFailure when none does;
 * - search: the seed's places (SeedPlaces) in the region's city whose title, address or type holds
 *   the keyword, nearest the region's centre first, one page of pageSize.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import com.amap.api.services.core.SeedPlaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TencentSearch {
    private static final float WALKING_SPEED = 1.2f;
    private static final float DRIVING_SPEED = 10f;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context;
    }

    public void getRoutePlan(WalkingParam param, HttpResponseListener<? super WalkingResultObject> listener) {
        WalkingResultObject answer = new WalkingResultObject();
        WalkingResultObject.Route route = new WalkingResultObject.Route();
        route.polyline.add(param.from);
        route.polyline.add(param.to);
        route.distance = distance(param.from, param.to);
        route.duration = route.distance / WALKING_SPEED / 60;
        answer.result.routes.add(route);
        succeed(listener, answer);
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<? super DrivingResultObject> listener) {
        DrivingResultObject answer = new DrivingResultObject();
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.polyline.add(param.from);
        route.polyline.add(param.to);
        route.distance = distance(param.from, param.to);
        route.duration = route.distance / DRIVING_SPEED / 60;
        answer.result.routes.add(route);
        succeed(listener, answer);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        TencentLocation device = TencentLocationManager.getInstance(context).getLastKnownLocation();
        // The city always comes from the device position, so a point lying in another city still
        // gets the device's city in front of its address.
        String city = device == null ? "" : device.getCity();
        Poi poi = new Poi();
        poi.title = String.format(Locale.US, "纬度%.6f,经度%.6f附近", param.location.latitude, param.location.longitude);
        poi.address = city + poi.title;
        poi.latLng = param.location;
        Geo2AddressResultObject answer = new Geo2AddressResultObject();
        answer.result.address = poi.address;
        answer.result.pois.add(poi);
        succeed(listener, answer);
    }

    public void address2geo(Address2GeoParam param, HttpResponseListener<? super Address2GeoResultObject> listener) {
        for (SeedPlaces.Place place : SeedPlaces.all()) {
            // An address equal to a place's title or starting with its city matches, so any
            // address that begins with a seeded city name resolves to the first seeded place of
            // that city, whatever the rest of the address says; the service geocodes the whole
            // address.
            if (param.address.equals(place.title) || param.address.startsWith(place.city)) {
                Address2GeoResultObject answer = new Address2GeoResultObject();
                answer.result = new Address2GeoResultObject.Address2GeoResult();
                answer.result.latLng = new LatLng(place.lat, place.lng);
                succeed(listener, answer);
                return;
            }
        }
        fail(listener, "无法解析地址“" + param.address + "”");
    }

    public void search(SearchParam param, HttpResponseListener<? super SearchResultObject> listener) {
        List<SeedPlaces.Place> found = new ArrayList<>();
        for (SeedPlaces.Place place : SeedPlaces.all()) {
            if ((place.title.contains(param.keyword) || place.address.contains(param.keyword) || place.type.contains(param.keyword))
                    && (param.region.city == null || param.region.city.isEmpty() || place.inCity(param.region.city))) {
                found.add(place);
            }
        }
        LatLng center = param.region.center;
        if (center != null) {
            found.sort(Comparator.comparingDouble(place -> place.distanceTo(center.latitude, center.longitude)));
        }
        SearchResultObject answer = new SearchResultObject();
        answer.data = new ArrayList<>();
        // Only the first page is returned, since there is no page index here; the service can page
        // through the remaining results.
        for (SeedPlaces.Place place : found.subList(0, Math.min(found.size(), param.pageSize))) {
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = place.title;
            data.address = place.address;
            data.tel = place.tel;
            data.latLng = new LatLng(place.lat, place.lng);
            answer.data.add(data);
        }
        succeed(listener, answer);
    }

    private static float distance(LatLng from, LatLng to) {
        return (float) TencentLocationUtils.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    private <T> void succeed(final HttpResponseListener<? super T> listener, final T answer) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, answer);
            }
        });
    }

    private void fail(final HttpResponseListener<?> listener, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(-1, message, new UnsupportedOperationException(message));
            }
        });
    }
}
