/*
 * Video fields live in the wrapped JSON: setters put them under fixed keys, with the duration
 * under dur, and getters read them with optString.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

/**
 * A video body: the video file and, under "thumbFid"/"thumbName", its thumbnail image.
 */
public class VideoMsg extends MessageBody {

    public VideoMsg(JSONObject json) {
        super(json);
    }

    public String getThumbnailFid() {
        return json.optString("thumbFid");
    }

    public void setThumbnailFid(String fid) {
        put("thumbFid", fid);
    }

    /**
     * No getter reads thumbName, width, height or dur back; they only travel in the JSON.
     */
    public void setThumbnailName(String name) {
        put("thumbName", name);
    }

    public void setWidth(int width) {
        put("width", width);
    }

    public void setHeight(int height) {
        put("height", height);
    }

    public void setDuration(int duration) {
        put("dur", duration);
    }
}
