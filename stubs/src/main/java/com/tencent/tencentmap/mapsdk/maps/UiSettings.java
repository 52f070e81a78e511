/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): map controls. The stand-in map
 * draws no logo, compass or buttons, so the settings are accepted only.
 */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setLogoScale(float scale) {
    }

    public void setLogoPosition(int position) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setCompassExtraPadding(int x, int y) {
    }
}
