/*
 * Replacement for the app's private base library (not served anywhere): the stack of live
 * activities, filled by CNBaseApp's lifecycle callbacks.
 */
package com.predictor.library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class CNActivityManager {
    private static final CNActivityManager instance = new CNActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static CNActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every live activity of exactly that class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
