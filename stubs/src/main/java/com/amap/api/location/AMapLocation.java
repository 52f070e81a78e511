/*
 * Stand-in for the AMap location SDK (native positioning engine, can't run here): one position
 * report. A fix has error code 0, the city of the "app.location" setting and, when the address is
 * wanted, the province, district, address and place name of the nearest seed place; a failed
 * report has ERROR_CODE_FAILURE_NOWIFIANDAP, zero coordinates and empty texts. The region code is
 * left empty.
 */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.SeedPlaces;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    public static final int LOCATION_TYPE_GPS = 1;

    private final int errorCode;
    private final String city;
    private String province = "";
    private String district = "";
    private String address = "";
    private String poiName = "";

    AMapLocation(int errorCode, double latitude, double longitude, String city, SeedPlaces.Place place) {
        super("gps");
        this.errorCode = errorCode;
        this.city = city;
        setLatitude(latitude);
        setLongitude(longitude);
        if (place != null) {
            province = place.province;
            district = place.district;
            address = place.address;
            poiName = place.title;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return errorCode == 0 ? LOCATION_TYPE_GPS : 0;
    }

    /**
     * Always 0 in this stub; the AMap SDK reports the satellites used for a GPS fix.
     */
    public int getSatellites() {
        return 0;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Always empty in this stub; in the AMap SDK it is the district's region code.
     */
    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Returns the place name in this stub; the AMap SDK gives the name of the area of interest.
     */
    public String getAoiName() {
        return poiName;
    }
}
