/*
 * Adds tipType to the shared fields; it is read with optInt, so an absent key gives 0.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tip shown in a chat, of the kind "tipType".
 */
public class TipMsg extends MessageContent {

    private int tipType;

    public TipMsg(JSONObject json) {
        super(json);
        tipType = json.optInt("tipType");
    }

    @Override
    protected JSONObject toJson(boolean local) throws JSONException {
        // tipType goes into both the wire form and the stored form, unlike the base class's
        // local-only keys.
        return super.toJson(local).put("tipType", tipType);
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }
}
