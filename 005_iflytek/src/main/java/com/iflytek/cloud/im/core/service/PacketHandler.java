/*
 * Base for connection listeners that also receive each incoming packet through handlePacket.
 */
package com.iflytek.cloud.im.core.service;

import com.iflytek.cloud.im.core.connection.ConnectionListenerAdapter;
import com.iflytek.cloud.im.core.entity.packet.Packet;

public abstract class PacketHandler extends ConnectionListenerAdapter {

	abstract void handlePacket(Packet packet);

}
