/*
 * Keeps only the shared fields, read by the MessageContent constructor, and has no key of its own.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

/**
 * A read receipt: the chat "from" is read up to "seqID".
 */
public class ReadedReceiptMsg extends MessageContent {

    public ReadedReceiptMsg(JSONObject json) {
        super(json);
    }
}
