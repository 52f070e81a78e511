/*
 * Reads the building's name, navigation zoom and WiFi flag from the stored object's fields by key.
 */
package com.calvaza.location.epathmap.model.bean;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/** A mapped building. */
@ParseClassName("Project")
public class Project extends ParseObject {
    public String getName() {
        return getString("name");
    }

    public Number getNavigationZoom() {
        return getNumber("navigationZoom");
    }

    public boolean isWiFi() {
        return getBoolean("isWiFi");
    }
}
