/*
 * The fid comes through MessageBody, and setLocalName writes into the same JSON object, so
 * toString then includes localName.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

/**
 * The recording attached to a post result ("postRlt" of a message with post type 1): the stored
 * file's "fid" and the "localName" it is kept under once downloaded.
 */
public class PostRltVoice extends MessageBody {

    public PostRltVoice(JSONObject json) {
        super(json);
    }

    public String getPostRlt_fid() {
        return getFid();
    }

    public String getLocalName() {
        return json.optString("localName");
    }

    public void setLocalName(String localName) {
        put("localName", localName);
    }

    /**
     * Gives the body JSON rather than Object's default text.
     */
    @Override
    public String toString() {
        return msg2String();
    }
}
