/*
 * Reads updateSeqID alongside the shared fields. It stays 0 when the key is absent, and toJson
 * does not write it back.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

/**
 * The peer ("from") has read this user's messages up to "updateSeqID".
 */
public class OtherSideReadedNotifyMsg extends MessageContent {

    private final long updateSeqID;

    public OtherSideReadedNotifyMsg(JSONObject json) {
        super(json);
        updateSeqID = json.optLong("updateSeqID");
    }

    public long getUpdateSeqID() {
        return updateSeqID;
    }
}
