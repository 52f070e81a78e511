/*
 * init must run before showShort, which toasts with the stored context; storing the application
 * context means a passed activity is not retained.
 */
package com.calvaza.location.epathmap.utils;

import android.content.Context;
import android.widget.Toast;

public final class T {
    private static Context context;

    private T() {
    }

    public static void init(Context context) {
        T.context = context.getApplicationContext();
    }

    public static void showShort(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
