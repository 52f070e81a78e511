/*
 * An image body: the given JSON object, read and written through MessageBody's fid and name
 * accessors.
 */
package com.iflytek.cloud.im.entity.msg;

import org.json.JSONObject;

public class ImageMsg extends MessageBody {

    public ImageMsg(JSONObject json) {
        super(json);
    }
}
