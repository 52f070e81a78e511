/* Stand-in for the SAILS engine's region (see SAILS): a named area such as a building. */
package com.sails.engine;

public class LocationRegion {
    public String label;

    public LocationRegion(String label) {
        this.label = label;
    }
}
