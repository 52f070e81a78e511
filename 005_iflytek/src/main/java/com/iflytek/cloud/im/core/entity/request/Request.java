/*
 * Keeps the full URL for HTTP posting and derives the frame's start line from the URL's path
 * alone.
 */
package com.iflytek.cloud.im.core.entity.request;

import com.iflytek.cloud.im.core.entity.packet.Packet;

import java.net.URI;

/**
 * A request to the IM server: a JSON body posted to a URL. On the push connection it travels as
 * a "POST <path> HTTP/1.1" frame.
 */
public class Request extends Packet {

    private final String url;

    public Request(String url, String body) {
        super("POST " + URI.create(url).getRawPath() + " HTTP/1.1", body);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
