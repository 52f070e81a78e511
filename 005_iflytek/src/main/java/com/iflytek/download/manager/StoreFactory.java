/*
 * Creates store objects by reflection, calling a public constructor that takes one Context and
 * passing it the factory's Context.
 */
package com.iflytek.download.manager;

import android.content.Context;

/**
 * Makes stores that are built from a Context, such as {@link TaskStore}.
 */
public class StoreFactory {

    private final Context context;

    public StoreFactory(Context context) {
        this.context = context;
    }

    /**
     * A class without a public Context constructor, or one whose constructor throws, ends in an
     * IllegalArgumentException with the cause attached.
     */
    public <T> T create(Class<T> storeClass) {
        try {
            return storeClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + storeClass.getName(), e);
        }
    }
}
