/*
 * Converts a server HttpResponse2 frame into a Packet of status line and body text.
 */
package com.iflytek.cloud.im.core.entity;

import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.util.http.HttpResponse2;

import java.nio.charset.StandardCharsets;

public class PacketParser {

    /**
     * The packet of a frame the server sent, its body read as UTF-8; null for no frame.
     */
    public static Packet parserPacket(HttpResponse2 response) {
        if (response == null) {
            return null;
        }
        // Bytes that are not valid UTF-8 become replacement characters rather than an error.
        return new Packet(response.getStatusLine(), new String(response.getBody(), StandardCharsets.UTF_8));
    }
}
