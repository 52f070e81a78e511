/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): a marker on the map. The map
 * creates it from MarkerOptions and supplies remove() and showInfoWindow(). A marker with a fixing
 * point stays at that screen point, so its position is whatever lies under that point.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public abstract class Marker {
    protected final LatLng position;
    protected final String title;
    protected boolean infoWindowEnabled = true;
    protected boolean fixingPointEnabled;
    protected int fixingX;
    protected int fixingY;

    protected Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setInfoWindowEnable(boolean enabled) {
        infoWindowEnabled = enabled;
    }

    public void setFixingPointEnable(boolean enabled) {
        fixingPointEnabled = enabled;
    }

    public void setFixingPoint(int x, int y) {
        fixingX = x;
        fixingY = y;
    }

    public abstract void remove();

    public abstract void showInfoWindow();
}
