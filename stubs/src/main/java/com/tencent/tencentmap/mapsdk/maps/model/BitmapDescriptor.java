/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): a marker icon. The stand-in map
 * draws markers as dots, so no icon is ever loaded.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
