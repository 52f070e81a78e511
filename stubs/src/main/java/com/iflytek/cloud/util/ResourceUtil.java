/*
 * Stand-in for the iFlytek MSC speech SDK's resource paths: names a resource of the local engine,
 * such as a model in the app's assets, in the form the recognizer stand-in opens ("assets:<path>").
 */
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    public enum RESOURCE_TYPE {
        assets
    }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return type.name() + ":" + path;
    }
}
