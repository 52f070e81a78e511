/*
 * A handler registered on a ConnectionManager that ignores packets and passes connect and error
 * events to a ReconnectionManager built from that manager. It also registers a NetWorkStateMonitor
 * for connectivity broadcasts.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.iflytek.cloud.im.core.connection.ReconnectionManager;
import com.iflytek.cloud.im.core.entity.packet.Packet;

/**
 * Keeps the push connection up: when it closes on an error, or the network comes back, it has
 * the connection re-opened; the connection's other handlers are told once it is.
 */
class PushHandler extends PacketHandler {

    private final ReconnectionManager reconnection;

    PushHandler(Context context, ConnectionManager connection) {
        reconnection = new ReconnectionManager(connection, connection);
        // Each PushHandler built registers one more receiver on the given context.
        context.registerReceiver(new NetWorkStateMonitor(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    void handlePacket(Packet packet) {
        // Messages are the other handlers' work.
    }

    @Override
    public void onConnected() {
        // Only connected and closed-on-error events are passed on; the others use PacketHandler's
        // own handling.
        reconnection.onConnected();
    }

    @Override
    public void onClosedOnError(Exception e) {
        reconnection.onClosedOnError(e);
    }
}
