/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): look of the device-position
 * dot. The stand-in map always draws a plain blue dot, so the style settings are accepted only.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeWidth(int strokeWidth) {
        return this;
    }

    public MyLocationStyle fillColor(int fillColor) {
        return this;
    }
}
