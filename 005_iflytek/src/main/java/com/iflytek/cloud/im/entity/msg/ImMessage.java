/*
 * Holds one packet of the push connection: getMessageObject fills it from received JSON, and
 * json2String builds the text to send. The content is always kept as a string, so ParseMsg parses
 * it a second time into the class that the cmd and serviceType pair selects.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The envelope of everything sent on the push connection: "cmd" and "serviceType" say what the
 * "content" is. Service type 1 is chat (cmd 1 message, 2 ack, 3 read receipt, 4 read by the
 * other side, 5 tip), 2 a group notice (cmd is the notice type), 3 audio/video control, 4 system.
 */
public class ImMessage {

    private int cmd;
    private int serviceType;
    private String version;
    private String appid;
    private int deviceType;
    private String content;

    /**
     * Despite its name it returns nothing and overwrites every field from json. A nested content
     * object is kept as its JSON text, and a missing content becomes the empty string.
     */
    public void getMessageObject(JSONObject json) {
        cmd = json.optInt("cmd");
        serviceType = json.optInt("serviceType");
        version = json.optString("version");
        appid = json.optString("appid");
        deviceType = json.optInt("deviceType");
        Object value = json.opt("content");
        content = value == null ? "" : value.toString();
    }

    /**
     * The content goes out as a JSON object when it is one.
     */
    public String json2String() {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", cmd);
            json.put("serviceType", serviceType);
            json.put("version", version);
            json.put("appid", appid);
            json.put("deviceType", deviceType);
            Object body = content;
            // Example: content {"to":"b"} is sent as a nested object, while content hello goes as
            // a plain string. Content that starts with { but is not valid JSON makes the method
            // return null.
            if (content != null && content.trim().startsWith("{")) {
                body = new JSONObject(content);
            }
            json.put("content", body);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
