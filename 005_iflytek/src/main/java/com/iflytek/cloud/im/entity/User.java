/*
 * Wraps the id of a user to import into the IM server.
 */
package com.iflytek.cloud.im.entity;

/**
 * A user of the app's own account system, imported into the IM server by its id.
 */
public class User {

    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
