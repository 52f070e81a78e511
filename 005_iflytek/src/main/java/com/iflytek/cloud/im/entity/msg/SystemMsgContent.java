/*
 * Carries only the shared fields, read by the MessageContent constructor from the notice JSON.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

/**
 * A system notice to the user "to", such as a forced logout.
 */
public class SystemMsgContent extends MessageContent {

    public SystemMsgContent(JSONObject json) {
        super(json);
    }
}
