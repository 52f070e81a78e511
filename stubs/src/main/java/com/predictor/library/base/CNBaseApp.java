/*
 * Replacement for the app's private base library (not served anywhere): the base Application.
 * It keeps the server address list and the crash-report key the app supplies, and tracks the
 * live activities for CNActivityManager. No crash-reporting service exists here, so the key is
 * only kept. The server address can be pointed elsewhere with the system property "app.server".
 * It sets up DialogX, whose dialogs the app shows.
 */
package com.predictor.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kongzue.dialogx.DialogX;
import com.predictor.library.utils.CNActivityManager;

public abstract class CNBaseApp extends Application {
    private static CNBaseApp instance;
    private String buglyKey;

    public abstract String[] setBaseUrl();

    public abstract String setBuglyKey();

    public abstract boolean setDebug();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        buglyKey = setBuglyKey();
        DialogX.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                CNActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                CNActivityManager.getInstance().removeActivity(activity);
            }
        });
    }

    public static CNBaseApp getInstance() {
        return instance;
    }

    /**
     * The "app.server" system property when set, else the first address the app gives.
     */
    public static String getBaseUrl() {
        String server = System.getProperty("app.server");
        if (server != null && !server.isEmpty()) {
            return server;
        }
        if (instance == null) {
            return null;
        }
        String[] urls = instance.setBaseUrl();
        return urls == null || urls.length == 0 ? null : urls[0];
    }
}
