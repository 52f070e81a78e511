/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): the map controller. It keeps
 * the camera, markers, lines, device position and listeners in memory and asks its MapView to
 * redraw. Camera moves call OnCameraChangeListener at once. With my-location on and a location
 * source set, the source is activated and the camera centres on the first position it reports.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.amap.api.services.core.SeedPlaces;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    Location myLocation;
    private View view;
    private CameraPosition camera = new CameraPosition(new LatLng(39.908, 116.397), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private boolean centreOnNextFix;

    TencentMap(Context context) {
    }

    void attach(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        boolean laidOut = view != null && view.getWidth() > 0 && view.getHeight() > 0;
        return new Projection(camera, laidOut ? view.getWidth() : 1080, laidOut ? view.getHeight() : 1920);
    }

    public void moveCamera(CameraUpdate update) {
        Projection projection = getProjection();
        camera = update.apply(camera, projection.width(), projection.height());
        redraw();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options) {
            @Override
            public LatLng getPosition() {
                return fixingPointEnabled ? getProjection().fromScreenLocation(new Point(fixingX, fixingY)) : position;
            }

            @Override
            public void remove() {
                markers.remove(this);
                redraw();
            }

            @Override
            public void showInfoWindow() {
                // This stub only asks the adapter for its views and displays nothing, unlike the
                // Tencent SDK, which shows the returned window above the marker.
                if (infoWindowEnabled && infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(this) == null) {
                    infoWindowAdapter.getInfoContents(this);
                }
            }
        };
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options) {
        };
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        redraw();
    }

    /** The city of the seed place (SeedPlaces) nearest the point, or "" when there is none. */
    public String getCityName(LatLng latLng) {
        SeedPlaces.Place place = SeedPlaces.nearest(latLng.latitude, latLng.longitude, null);
        return place == null ? "" : place.city;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * The style is ignored in this stub, unlike the Tencent SDK, which uses it to draw the
     * my-location point.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        if (myLocationEnabled && source != null) {
            activateSource();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled && locationSource != null) {
            activateSource();
        } else if (!enabled) {
            deactivateSource();
        }
    }

    private void activateSource() {
        sourceActive = true;
        centreOnNextFix = true;
        locationSource.activate(new LocationSource.OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                myLocation = location;
                if (centreOnNextFix) {
                    centreOnNextFix = false;
                    moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                } else {
                    redraw();
                }
            }
        });
    }

    private void deactivateSource() {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    /** Called when the map's view goes away. */
    void destroy() {
        deactivateSource();
    }

    void pan(float dx, float dy) {
        Projection projection = getProjection();
        LatLng target = projection.fromScreen(projection.width() / 2.0 - dx, projection.height() / 2.0 - dy);
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        redraw();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void panFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    void click(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreen(x, y));
        }
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
