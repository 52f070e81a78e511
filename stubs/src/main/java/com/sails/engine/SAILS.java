/*
 * Stand-in for the SAILS indoor positioning engine (it locates by the beacons around a device and
 * can't run here). While the engine runs it reports a fix each second from the Java system
 * property "sails.location" = "lat,lng,floor,building", read at each report; unset, there is no
 * fix and the signal is unavailable. Floors named in "sails.parking" (comma-separated) are parking
 * areas. The signal player replays a recording's fixes at their times, one line each:
 * "seconds,lat,lng,floor,building", reporting progress after each.
 */
package com.sails.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SAILS {
    public enum SignalStatus {
        STRONG_BEACON_SIGNAL, WEAK_BEACON_SIGNAL, NO_BEACON_GPS_IN_MAP, NO_BEACON_GPS_OUT_MAP, STATUS_UNAVAILABLE
    }

    public interface OnLocationChangeEventListener {
        void OnLocationChange();
    }

    public interface OnSignalStatusChangeEventListener {
        void OnSignalStatusChange(SignalStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::reportSetting;
    private OnLocationChangeEventListener locationListener;
    private OnSignalStatusChangeEventListener signalListener;
    private LocationSignalPlayerListener playerListener;
    private String[] fix;
    private boolean playing;

    public SAILS(Context context) {
    }

    public void setOnLocationChangeEventListener(OnLocationChangeEventListener listener) {
        locationListener = listener;
    }

    public void setOnSignalStatusChangeEventListener(OnSignalStatusChangeEventListener listener) {
        signalListener = listener;
    }

    public void setLocationSignalPlayerListener(LocationSignalPlayerListener listener) {
        playerListener = listener;
    }

    public void startLocatingEngine() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocatingEngine() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }

    /** Replays the recording instead of the setting's fixes until its last line. */
    public void startLocationSignalPlayer(byte[] recording) {
        String[] lines = new String(recording, StandardCharsets.UTF_8).trim().split("\n");
        float start = Float.parseFloat(lines[0].split(",")[0]);
        float total = Float.parseFloat(lines[lines.length - 1].split(",")[0]) - start;
        playing = true;
        for (int i = 0; i < lines.length; i++) {
            String[] line = lines[i].trim().split(",");
            float used = Float.parseFloat(line[0]) - start;
            boolean last = i == lines.length - 1;
            handler.postDelayed(() -> {
                playing = !last;
                report(Arrays.copyOfRange(line, 1, 5));
                playerListener.onProgressChanged(total == 0 ? 1f : used / total, used, total - used);
            }, (long) (used * 1000));
        }
    }

    private void reportSetting() {
        if (!playing) {
            String setting = System.getProperty("sails.location");
            report(setting == null ? null : setting.split(","));
        }
        handler.postDelayed(report, 1000L);
    }

    private void report(String[] fix) {
        this.fix = fix;
        if (signalListener != null) {
            signalListener.OnSignalStatusChange(fix == null ? SignalStatus.STATUS_UNAVAILABLE : SignalStatus.STRONG_BEACON_SIGNAL);
        }
        if (locationListener != null) {
            locationListener.OnLocationChange();
        }
    }

    public boolean isLocationFix() {
        return fix != null;
    }

    public double getLatitude() {
        return fix == null ? 0 : Double.parseDouble(fix[0]);
    }

    public double getLongitude() {
        return fix == null ? 0 : Double.parseDouble(fix[1]);
    }

    public String getFloor() {
        return fix == null ? null : fix[2];
    }

    /** The floor names of the setting's building: its one floor. */
    public List<String> getFloorNameList() {
        String setting = System.getProperty("sails.location");
        return setting == null ? Collections.emptyList() : Collections.singletonList(setting.split(",")[2]);
    }

    public String getFloorDescription(String floor) {
        return floor;
    }

    public LocationRegion getCurrentInBuildingName() {
        return fix == null ? null : new LocationRegion(fix[3]);
    }

    /** The parking regions at the point, or null outside any. */
    public List<LocationRegion> isInParkingArea(double longitude, double latitude, String floor) {
        String parking = System.getProperty("sails.parking", "");
        return Arrays.asList(parking.split(",")).contains(floor) ? Collections.singletonList(new LocationRegion(floor)) : null;
    }
}
