package com.iflytek.util.net;

import java.net.DatagramSocket;
import java.net.SocketException;

public final class NetworkPermission {

    private NetworkPermission() {
    }

    /**
     * Whether this process may open sockets: without the network permission the system refuses
     * to create one, and that refusal is what is checked here.
     */
    public static boolean isGranted() {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            return true;
        } catch (SocketException | SecurityException e) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
