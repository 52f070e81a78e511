/*
 * Wraps one JSON object that holds the body's fields. Getters read it with optString, so a missing
 * key gives the empty string, and setters write into it through put.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a chat message, a JSON object. File bodies name the stored file by "fid" (its id
 * in the cloud storage) and "name" (the local file name).
 */
public class MessageBody {

    /**
     * This is the caller's object itself, not a copy, so setters change it and msg2String shows
     * the change.
     */
    protected final JSONObject json;

    public MessageBody(JSONObject json) {
        this.json = json;
    }

    public String msg2String() {
        return json.toString();
    }

    public String getFid() {
        return json.optString("fid");
    }

    public void setFid(String fid) {
        put("fid", fid);
    }

    public String getName() {
        return json.optString("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    /**
     * A JSONException from put becomes an unchecked IllegalArgumentException, so setters need no
     * throws clause.
     */
    protected void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
