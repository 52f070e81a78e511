/*
 * Builds a text body from a string, put under the key text of a new JSON object.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

public class TextMsg extends MessageBody {

    public TextMsg(String text) {
        super(new JSONObject());
        put("text", text);
    }
}
