/*
 * Part of the stand-ins for the AMap location and search SDKs (their services can't be reached
 * here): the places they answer from, the "places" of the server seed (/appserver/seed.json on the
 * class path), read once. The Tencent place search stand-in answers from them too.
 */
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class SeedPlaces {
    private static List<Place> places;

    public static final class Place {
        public String title;
        public String address;
        public String province;
        public String city;
        public String district;
        /** The district's region code. */
        public String adcode;
        public String type;
        public String tel;
        public double lat;
        public double lng;

        /** Great-circle (haversine) distance in metres. */
        public double distanceTo(double latitude, double longitude) {
            double dLat = Math.toRadians(latitude - lat);
            double dLng = Math.toRadians(longitude - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
        }

        /** Whether the place is in the city named; "苏州" and "苏州市" are the same city. */
        public boolean inCity(String name) {
            return name != null && cityName(city).equals(cityName(name.trim()));
        }

        private static String cityName(String name) {
            return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
        }
    }

    private SeedPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = SeedPlaces.class.getResourceAsStream("/appserver/seed.json")) {
                Gson gson = new Gson();
                JsonObject seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                List<Place> read = gson.fromJson(seed.get("places"), new TypeToken<List<Place>>() {
                }.getType());
                places = Collections.unmodifiableList(read);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return places;
    }

    /** The place nearest to the point, among those of the city named when one is; null when there is none. */
    public static Place nearest(double lat, double lng, String city) {
        Place nearest = null;
        for (Place place : all()) {
            if ((city == null || city.isEmpty() || place.inCity(city))
                    && (nearest == null || place.distanceTo(lat, lng) < nearest.distanceTo(lat, lng))) {
                nearest = place;
            }
        }
        return nearest;
    }
}
