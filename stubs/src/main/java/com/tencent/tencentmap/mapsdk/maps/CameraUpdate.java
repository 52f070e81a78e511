/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): a camera move, worked out
 * against the current camera and view size when the map applies it.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (target != null) {
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        }
        double x1 = Projection.worldX(bounds.southwest.longitude);
        double x2 = Projection.worldX(bounds.northeast.longitude);
        double y1 = Projection.worldY(bounds.northeast.latitude);
        double y2 = Projection.worldY(bounds.southwest.latitude);
        LatLng centre = Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2);
        float zoom = current.zoom;
        if (x2 > x1 || y2 > y1) {
            double usableWidth = Math.max(width - 2 * padding, width / 4);
            double usableHeight = Math.max(height - 2 * padding, height / 4);
            double scale = Math.min(usableWidth / Math.max(x2 - x1, 1e-9), usableHeight / Math.max(y2 - y1, 1e-9));
            zoom = (float) Math.max(3, Math.min(20, Math.log(scale) / Math.log(2)));
        }
        return new CameraPosition(centre, zoom, 0, 0);
    }
}
