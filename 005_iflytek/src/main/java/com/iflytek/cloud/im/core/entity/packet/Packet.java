/*
 * The frame's text is built on demand from a fixed start line and body. Subclasses supply the
 * start line, and toPacketString adds the length header.
 */
package com.iflytek.cloud.im.core.entity.packet;

import java.nio.charset.StandardCharsets;

/**
 * One frame of the push connection, in HTTP/1.1 message form: a start line, a Content-Length
 * header counting the body's UTF-8 bytes, a blank line and the body. Frames from the server are
 * responses ("HTTP/1.1 200 OK"); a single byte 'A' between frames is the server's
 * acknowledgement of a frame it read.
 */
public class Packet {

    private final String startLine;
    private final String body;

    /**
     * body must not be null, because toPacketString counts its bytes.
     */
    public Packet(String startLine, String body) {
        this.startLine = startLine;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String toPacketString() {
        // The length is counted in UTF-8 bytes, not chars. For example, body "é" gives
        // Content-Length: 2 although its String length is 1. Start line "POST /a HTTP/1.1" with
        // body "{}" yields "POST /a HTTP/1.1\r\nContent-Length: 2\r\n\r\n{}".
        return startLine + "\r\nContent-Length: " + body.getBytes(StandardCharsets.UTF_8).length + "\r\n\r\n" + body;
    }
}
