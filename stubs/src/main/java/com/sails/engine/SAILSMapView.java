/*
 * Stand-in for the SAILS engine's map view (see SAILS): a plain view that draws nothing and keeps
 * the mode, the browsed floor, the zoom and the route. The map is the building the engine places
 * the device in, so a point is in it while the engine has a building.
 */
package com.sails.engine;

import android.content.Context;
import android.view.View;

import com.sails.engine.core.model.GeoPoint;

public class SAILSMapView extends View {
    public static final int LOCATION_CENTER_LOCK = 1;
    public static final int FOLLOW_PHONE_HEADING = 2;

    private final MapViewPosition mapViewPosition = new MapViewPosition();
    private final PathRoutingManager routingManager = new PathRoutingManager();
    private SAILS sails;
    private int mode;
    private String browseFloorName;

    public SAILSMapView(Context context) {
        super(context);
    }

    public void setSAILSEngine(SAILS sails) {
        this.sails = sails;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isCenterLock() {
        return (mode & LOCATION_CENTER_LOCK) != 0;
    }

    public void loadCurrentLocationFloorMap() {
        browseFloorName = sails.getFloor();
    }

    public String getCurrentBrowseFloorName() {
        return browseFloorName;
    }

    public boolean isInMap(GeoPoint point) {
        return sails.getCurrentInBuildingName() != null;
    }

    public MapViewPosition getMapViewPosition() {
        return mapViewPosition;
    }

    public PathRoutingManager getRoutingManager() {
        return routingManager;
    }

    public static class MapViewPosition {
        private float zoomLevel;

        public void setZoomLevel(float zoomLevel) {
            this.zoomLevel = zoomLevel;
        }
    }
}
