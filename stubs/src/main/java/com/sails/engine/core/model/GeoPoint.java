/* Stand-in for the SAILS engine's map point (see com.sails.engine.SAILS). */
package com.sails.engine.core.model;

public class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
