/*
 * Holds the fields every message shares and turns them to and from JSON: the JSON constructor
 * reads them and toJson writes them, and subclasses add their own keys by overriding both.
 * toString gives the wire form and local2String the stored form, and both go through the
 * overridden toJson.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a message carries. On the wire (toString) it is a JSON object with "cMsgID" (the client's
 * id), "from", "to" (a user, or a group for recvType 1), "recvType", "sendTime" (seconds) and
 * "seqID" (the server's order); local2String adds the local "state" (0 unsent, 1 sending, 2 sent,
 * 3 received) and "hasRead".
 */
public class MessageContent {

    private String cMsgID;
    private String sender;
    private String receiver;
    private int recvType;
    private long sendTime;
    private long seqID;
    /**
     * The state of the local copy, which exists only in the stored form; toString never sends it.
     */
    private int state;
    private int hasRead;

    /**
     * For building a message to send; numbers start at 0 and strings at null.
     */
    public MessageContent() {
    }

    /**
     * Also reads the local keys state and hasRead, so one constructor serves both forms. Absent
     * keys read as 0 or the empty string, so a message off the wire starts with state 0.
     */
    public MessageContent(JSONObject json) {
        cMsgID = json.optString("cMsgID");
        sender = json.optString("from");
        receiver = json.optString("to");
        recvType = json.optInt("recvType");
        sendTime = json.optLong("sendTime");
        seqID = json.optLong("seqID");
        state = json.optInt("state");
        hasRead = json.optInt("hasRead");
    }

    /**
     * Subclasses call this first and then put their own keys into the object it returns.
     */
    protected JSONObject toJson(boolean local) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cMsgID", cMsgID);
        json.put("from", sender);
        json.put("to", receiver);
        json.put("recvType", recvType);
        json.put("sendTime", sendTime);
        json.put("seqID", seqID);
        if (local) {
            json.put("state", state);
            json.put("hasRead", hasRead);
        }
        return json;
    }

    @Override
    public String toString() {
        // Gives null instead of throwing when a JSONException comes out of toJson.
        try {
            return toJson(false).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public String local2String() {
        try {
            return toJson(true).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCMsgID() {
        return cMsgID;
    }

    public void setcMsgID(String cMsgID) {
        this.cMsgID = cMsgID;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public int getRecvType() {
        return recvType;
    }

    public void setRecvType(int recvType) {
        this.recvType = recvType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getSeqID() {
        return seqID;
    }

    public void setSeqID(long seqID) {
        this.seqID = seqID;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }
}
