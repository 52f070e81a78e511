/*
 * Replacement for the app's private base library (not served anywhere): view measuring.
 */
package com.predictor.library.utils;

import android.view.View;

public class CNViewUtils {
    /**
     * The laid-out height, or the height the view wants when it has not been laid out yet.
     */
    public static int getViewHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredHeight();
    }
}
