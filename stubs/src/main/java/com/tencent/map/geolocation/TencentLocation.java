/*
 * Stand-in for the Tencent location SDK (native locating engine, can't run here): one position
 * report. A failed report carries ERROR_UNKNOWN, zero coordinates and empty texts.
 */
package com.tencent.map.geolocation;

public class TencentLocation {
    public static final int ERROR_OK = 0;
    public static final int ERROR_UNKNOWN = 404;

    private final double latitude;
    private final double longitude;
    private final String city;

    TencentLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /**
     * Always "gps", and accuracy is always 0, where the SDK reports the actual provider and an
     * accuracy in metres.
     */
    public String getProvider() {
        return "gps";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return 0f;
    }

    public String getCity() {
        return city;
    }

    /** No region codes are known here. */
    public String getCityCode() {
        return "";
    }

    public String getCityPhoneCode() {
        return "";
    }

    public String getadCode() {
        return "";
    }

    public int getNationCode() {
        return 0;
    }
}
