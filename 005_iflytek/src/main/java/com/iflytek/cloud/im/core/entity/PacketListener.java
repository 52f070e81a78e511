/*
 * Single-method callback; implementations observe every packet of a connection through
 * processPacket.
 */
package com.iflytek.cloud.im.core.entity;

import com.iflytek.cloud.im.core.entity.packet.Packet;

/**
 * Told about each packet a connection read or wrote, on that connection's notify thread.
 */
public interface PacketListener {

    void processPacket(Packet packet);
}
