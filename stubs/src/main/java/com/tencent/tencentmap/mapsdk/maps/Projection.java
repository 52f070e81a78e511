/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): converts between map points and
 * screen pixels for the current camera, using Web Mercator with 256-pixel tiles around the camera
 * target at the centre of the view.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = toScreen(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double screenX, double screenY) {
        double scale = Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (screenX - width / 2.0) / scale;
        double y = worldY(camera.target.latitude) + (screenY - height / 2.0) / scale;
        return fromWorld(x, y);
    }

    int width() {
        return width;
    }

    int height() {
        return height;
    }

    /**
     * Only the camera's target and zoom enter this mapping, and its tilt and bearing are ignored,
     * whereas the real SDK's projection follows a tilted or rotated camera.
     */
    PointF toScreen(LatLng latLng) {
        double scale = Math.pow(2, camera.zoom);
        double x = (worldX(latLng.longitude) - worldX(camera.target.longitude)) * scale + width / 2.0;
        double y = (worldY(latLng.latitude) - worldY(camera.target.latitude)) * scale + height / 2.0;
        return new PointF((float) x, (float) y);
    }

    /** Pixel x of a longitude at zoom 0 (the world is 256 pixels wide). */
    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    static LatLng fromWorld(double x, double y) {
        double longitude = x / 256 * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / 256))));
        return new LatLng(latitude, longitude);
    }
}
