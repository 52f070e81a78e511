/*
 * Wraps a server acknowledgement; every field is read by the MessageContent constructor, and
 * absent keys become 0 or the empty string.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

/**
 * The server's acknowledgement of a sent message: its "cMsgID" with the "seqID" and "sendTime"
 * the server gave it.
 */
public class ACKMsg extends MessageContent {

    public ACKMsg(JSONObject json) {
        super(json);
    }
}
