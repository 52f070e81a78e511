/*
 * Stand-in for the AMap location SDK (native positioning engine, can't run here): the device
 * position comes from the Java system property "app.location" = "lat,lng" or "lat,lng,city", read
 * at each report, as for the Tencent location stand-in. startLocation posts reports to the listener
 * on the main looper: error code 0 with that position (address fields from the nearest seed place,
 * of that city when one is given), or ERROR_CODE_FAILURE_NOWIFIANDAP when the property is unset or
 * malformed. Reports repeat every option interval until stopLocation or onDestroy, or come once
 * with setOnceLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.SeedPlaces;

public class AMapLocationClient {
    private static final String LOCATION_PROPERTY = "app.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Runnable pending;

    /**
     * The context is ignored in this stub; the AMap client uses it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        pending = new Runnable() {
            @Override
            public void run() {
                if (option.onceLocation) {
                    pending = null;
                } else {
                    handler.postDelayed(this, option.interval);
                }
                if (listener != null) {
                    listener.onLocationChanged(locate());
                }
            }
        };
        handler.post(pending);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    /**
     * Builds each report from the system property and the seed places in this stub; the AMap
     * client locates the device by satellite, Wi-Fi and cell networks.
     */
    private AMapLocation locate() {
        String value = System.getProperty(LOCATION_PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",", 3);
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, 0, 0, "", null);
        }
        String city = parts.length > 2 ? parts[2].trim() : "";
        SeedPlaces.Place place = option.needAddress ? SeedPlaces.nearest(latitude, longitude, city) : null;
        return new AMapLocation(0, latitude, longitude, city, place);
    }
}
