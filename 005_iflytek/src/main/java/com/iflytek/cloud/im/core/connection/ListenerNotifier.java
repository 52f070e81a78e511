/*
 * Passes one packet to each listener in list order, on whichever thread runs it. An exception from
 * one listener ends the loop for the listeners after it.
 */
package com.iflytek.cloud.im.core.connection;

import com.iflytek.cloud.im.core.entity.PacketListener;
import com.iflytek.cloud.im.core.entity.packet.Packet;

import java.util.List;

/**
  * 监听通知器。
 */
class ListenerNotifier implements Runnable{
	
	private Packet packet;
	private List<PacketListener> listeners;
	
	public ListenerNotifier(Packet packet, List<PacketListener> listeners){
		this.packet = packet;
		this.listeners = listeners;
	}

	@Override
	public void run() {
		for(PacketListener listener : listeners){
			listener.processPacket(packet);
		}
	}
}
