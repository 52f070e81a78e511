/*
 * Requests the runtime location permissions through RxPermissions and calls back only when the
 * request succeeds.
 */
package com.lorvivan.ylzcustomer.utils;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtil {

    /**
     * Asks for the location permissions; onResult runs only once both are granted. A null
     * activity (a fragment not yet attached) asks nothing.
     */
    public static void getLocation(Activity activity, final onPermissionResult result) {
        if (activity == null) {
            return;
        }
        // request emits one boolean, true only when every listed permission is granted. A denial
        // emits false, the callback is skipped, and the caller gets no signal of the refusal.
        new RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted && result != null) {
                        result.onResult();
                    }
                });
    }

    /**
     * Reaching onResult means both location permissions are held.
     */
    public interface onPermissionResult {
        void onResult();
    }
}
