/* Stand-in for the SAILS engine's route planner (see SAILS): keeps the route's start and whether it shows. */
package com.sails.engine;

public class PathRoutingManager {
    public static final LocationRegion MY_LOCATION = new LocationRegion("MY_LOCATION");

    private LocationRegion startRegion;
    private boolean enabled;

    public void setStartRegion(LocationRegion region) {
        startRegion = region;
    }

    public void enableHandler() {
        enabled = true;
    }
}
