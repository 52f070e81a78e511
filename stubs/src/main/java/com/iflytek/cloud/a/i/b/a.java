/*
 * Stand-in for the iFlytek MSC SDK's obfuscated debug logger.
 */
package com.iflytek.cloud.a.i.b;

import android.util.Log;

public final class a {

    private a() {
    }

    public static void a(String msg) {
        Log.d("MSC", msg);
    }
}
