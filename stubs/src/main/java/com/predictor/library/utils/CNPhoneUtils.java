/*
 * Replacement for the app's private base library (not served anywhere): opens the dialer.
 */
package com.predictor.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CNPhoneUtils {
    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void toCallPhoneActivity(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
