/*
 * Reads group fields straight from the server's JSON, keeping the object as given.
 */
package com.iflytek.cloud.im.entity.group;

import org.json.JSONObject;

/**
 * A group as the server describes it ("gid", "name", "owner", "members", ...).
 */
public class Group {

    private final JSONObject json;

    public Group(JSONObject json) {
        this.json = json;
    }

    public String getGid() {
        // optString returns "" when the key is absent, so a missing id or name never gives null.
        return json.optString("gid");
    }

    public String getName() {
        return json.optString("name");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
