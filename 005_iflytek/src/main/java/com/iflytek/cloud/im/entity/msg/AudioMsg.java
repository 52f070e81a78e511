/*
 * An audio body that holds the given JSON object itself and is read through MessageBody's
 * accessors.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

public class AudioMsg extends MessageBody {

    public AudioMsg(JSONObject json) {
        super(json);
    }
}
