/*
 * Stand-in for the Tencent location SDK (native locating engine, can't run here): the device
 * position comes from the Java system property "app.location" = "lat,lng" or "lat,lng,city",
 * read at each request. Reports are posted to the listener's looper (main looper when none is
 * given): ERROR_OK with that position, or ERROR_UNKNOWN when the property is unset or malformed.
 * requestLocationUpdates repeats every request interval until removeUpdates.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    public static final String LOCATION_PROPERTY = "app.location";
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private final Map<TencentLocationListener, Runnable> requests = new HashMap<>();
    private final Map<TencentLocationListener, Handler> handlers = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    /**
     * The coordinate type is ignored here, so positions are reported exactly as given in
     * "app.location" whichever system is asked for, whereas the real SDK delivers coordinates
     * converted to the chosen system, WGS84 or GCJ-02.
     */
    public void setCoordinateType(int type) {
    }

    /** The configured position, or null when "app.location" is unset or malformed. */
    public TencentLocation getLastKnownLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",", 3);
        try {
            return new TencentLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 2 ? parts[2].trim() : "");
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        post(listener, looper, 0);
        return 0;
    }

    /**
     * Like requestSingleFreshLocation, this always returns 0 here; the real SDK returns a non-zero
     * error code when the request cannot be registered, for instance when the device lacks the
     * needed components.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        post(listener, looper, request.getInterval());
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable pending = requests.remove(listener);
        Handler handler = handlers.remove(listener);
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
    }

    private void post(final TencentLocationListener listener, Looper looper, final long repeatMillis) {
        removeUpdates(listener);
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Runnable report = new Runnable() {
            @Override
            public void run() {
                if (repeatMillis > 0) {
                    handler.postDelayed(this, repeatMillis);
                } else {
                    requests.remove(listener);
                    handlers.remove(listener);
                }
                TencentLocation location = getLastKnownLocation();
                if (location != null) {
                    listener.onLocationChanged(location, TencentLocation.ERROR_OK, "ok");
                } else {
                    listener.onLocationChanged(new TencentLocation(0, 0, ""), TencentLocation.ERROR_UNKNOWN,
                            "no position: system property " + LOCATION_PROPERTY + " (\"lat,lng[,city]\") is not set");
                }
            }
        };
        requests.put(listener, report);
        handlers.put(listener, handler);
        handler.post(report);
    }
}
