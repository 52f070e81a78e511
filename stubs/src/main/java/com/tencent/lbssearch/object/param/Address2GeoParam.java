/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): geocode request.
 */
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    public final String address;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    /**
     * Ignored here; the service uses the region to limit the lookup to that city.
     */
    public Address2GeoParam region(String region) {
        return this;
    }
}
