/*
 * Stand-in for the AMap search SDK (its web service can't be reached here): the address to look up
 * (see GeocodeSearch); the city is taken but narrows nothing.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;

    /**
     * The city is dropped in this stub; the AMap geocoder limits its search to it.
     */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
