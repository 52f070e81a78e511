/*
 * Holds a chat message as the MessageContent fields plus its own: the constructor reads them from
 * JSON, and toJson writes them back after the base keys. The body stays a JSON string, and
 * ParseMsg turns it into an ImageMsg, AudioMsg or VideoMsg by msgType and turns postRlt into a
 * PostRltVoice.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chat message: "msgType" 0 text, 1 image, 2 audio, 3 video, with its body (a MessageBody as a
 * JSON string) under "msgBody", plus "postType", "postRlt", "ext" and "push"; locally also
 * "otherSideRead".
 */
public class CommonMsgContent extends MessageContent {

    private int msgType;
    private String msgBody;
    private int postType;
    private String postRlt;
    private String ext;
    private boolean enabledPush;
    private int otherSideRead;

    /**
     * Used when building a message to send; every field starts at 0, false or null until it is
     * set.
     */
    public CommonMsgContent() {
    }

    /**
     * Reads both the wire form and the stored form: a key the wire form lacks, such as
     * otherSideRead, reads as 0.
     */
    public CommonMsgContent(JSONObject json) {
        super(json);
        msgType = json.optInt("msgType");
        msgBody = json.optString("msgBody");
        postType = json.optInt("postType");
        postRlt = json.optString("postRlt");
        ext = json.optString("ext");
        enabledPush = json.optBoolean("push");
        otherSideRead = json.optInt("otherSideRead");
    }

    @Override
    protected JSONObject toJson(boolean local) throws JSONException {
        JSONObject json = super.toJson(local);
        json.put("msgType", msgType);
        json.put("msgBody", msgBody);
        json.put("postType", postType);
        json.put("postRlt", postRlt);
        json.put("ext", ext);
        json.put("push", enabledPush);
        // otherSideRead is local only: toString leaves it out and local2String keeps it.
        if (local) {
            json.put("otherSideRead", otherSideRead);
        }
        return json;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostRlt() {
        return postRlt;
    }

    public void setPostRlt(String postRlt) {
        this.postRlt = postRlt;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setEnabledPush(boolean enabledPush) {
        this.enabledPush = enabledPush;
    }

    public void setOtherSideRead(int otherSideRead) {
        this.otherSideRead = otherSideRead;
    }
}
