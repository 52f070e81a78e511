/*
 * Sets up the map library once per process. It registers the two Parse subclasses, starts Parse
 * against the given server with the app's package name as application id, initialises T with the
 * context, and keeps the link scheme in a static instance that the map screens read back.
 */
package com.calvaza.epathmap;

import android.content.Context;

import com.calvaza.location.epathmap.model.bean.AndroidLSRData;
import com.calvaza.location.epathmap.model.bean.Project;
import com.calvaza.location.epathmap.utils.T;
import com.parse.Parse;
import com.parse.ParseObject;

public final class EpathMapSDK {
    /**
     * Null until init runs; the map activity checks getInstance for null before it builds the
     * my-location dialog.
     */
    public static EpathMapSDK app;

    private final String scheme;

    private EpathMapSDK(String scheme) {
        this.scheme = scheme;
    }

    /** The host app sets the map up once: Parse on its server, and the scheme that shared links open. */
    public static void init(Context context, String server, String scheme) {
        // The subclasses are registered before Parse.initialize, which is the order the Parse SDK
        // expects.
        ParseObject.registerSubclass(Project.class);
        ParseObject.registerSubclass(AndroidLSRData.class);
        Parse.initialize(new Parse.Configuration.Builder(context).applicationId(context.getPackageName()).server(server).build());
        T.init(context);
        // A second init call replaces the instance, and the new scheme applies to links built
        // afterwards.
        app = new EpathMapSDK(scheme);
    }

    public static EpathMapSDK getInstance() {
        return app;
    }

    public String getScheme() {
        return scheme;
    }
}
