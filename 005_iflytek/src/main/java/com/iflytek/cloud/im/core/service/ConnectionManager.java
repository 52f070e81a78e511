/*
 * Each connect or reconnect call queues open on ThreadUtil.executor, and open runs one at a time
 * under the object lock. open disconnects any previous Connection, checks the network and looks up
 * host:port through PayloadManager. It then builds a new Connection whose listeners feed this
 * class, publishes it and connects. Packets read are fanned out to every handler, and connection
 * events arrive through the ConnectionListener methods below and are forwarded the same way. send
 * pairs each request with a timer race against the write listener, and the wanted flag decides
 * whether an open may proceed at all.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.cloud.im.IMClientError;
import com.iflytek.cloud.im.core.connection.Connection;
import com.iflytek.cloud.im.core.connection.PayloadManager;
import com.iflytek.cloud.im.core.connection.ReconnectCallback;
import com.iflytek.cloud.im.core.entity.PacketListener;
import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.entity.request.Request;
import com.iflytek.cloud.im.core.exception.IMException;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.NetworkUtil;
import com.iflytek.cloud.im.core.util.ThreadUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The push connection to the IM server. It asks the address lookup URL for the server's
 * host:port, opens a Connection there, hands every packet read and every connection event to its
 * packet handlers, and tells each sender whether its request was written in time.
 */
public class ConnectionManager implements com.iflytek.cloud.im.core.connection.ConnectionListener {

    private static final String TAG = "ConnectionManager";

    /** Told once per request sent with it. */
    public interface ConnectionListener {

        /** The request was not written within the connect timeout, or there was no connection. */
        void onTimeout();

        /** The request was written to the server. */
        void onSuccess();
    }

    private final Context context;
    private final String url;
    /**
     * In milliseconds: the default 60 * 1000 is 60 s. It is read when each send schedules its
     * timer, so a change affects only later sends.
     */
    private int connectTimeout = 60 * 1000;
    /**
     * Copy-on-write so a handler added while a packet is being dispatched does not disturb the
     * loop in progress.
     */
    private final List<PacketHandler> handlers = new CopyOnWriteArrayList<PacketHandler>();
    /**
     * Keyed by the request object itself; Packet and its subclasses do not override equals, so
     * lookups match by identity. The write listener and the timer both remove the entry, and only
     * the one that removes it first reports, so each listener hears exactly once.
     */
    private final Map<Packet, ConnectionListener> sending = new ConcurrentHashMap<Packet, ConnectionListener>();
    /**
     * A single daemon thread: pending timeouts never keep the process alive, and they fire one
     * after another.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ConnectionManager_Timer");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Volatile so send and isConnected, called on other threads, see the latest Connection without
     * taking the lock.
     */
    private volatile Connection connection;
    /** Set by connect, cleared by close: only a wanted connection is re-opened. */
    private volatile boolean wanted;

    public ConnectionManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Adds a handler; every handler gets every packet and connection event.
     */
    public void setPacketHandler(PacketHandler handler) {
        // The contains check keeps a handler added twice from getting every packet twice.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Opens a new connection in the background, closing the one open; the callback gets
     * onReconnected once it is up, or onReconnectFailed with IMClientError.ERROR_NETWORK (no
     * network) or ERROR_NO_CONNECT_TO_SERVER.
     */
    public void connect(final ReconnectCallback callback) {
        // Set before queueing. If close runs before the queued open, open sees false and returns
        // without calling the callback.
        wanted = true;
        ThreadUtil.executor.execute(new Runnable() {
            @Override
            public void run() {
                open(callback, true);
            }
        });
    }

    /**
     * Opens the connection again if it was wanted and is down.
     */
    public void reconnect(final ReconnectCallback callback) {
        // A quick check on the caller's thread; open repeats it under the lock, since the state
        // can change before the task runs.
        if (!wanted || isConnected()) {
            return;
        }
        ThreadUtil.executor.execute(new Runnable() {
            @Override
            public void run() {
                open(callback, false);
            }
        });
    }

    private synchronized void open(ReconnectCallback callback, boolean replace) {
        // replace is true from connect, which replaces even a live connection, and false from
        // reconnect, which leaves a live one alone.
        if (!wanted || (!replace && isConnected())) {
            return;
        }
        Connection old = connection;
        // The old connection is dropped before the network and address checks, so after a failed
        // open isConnected reports false.
        if (old != null) {
            old.disconnect();
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            callback.onReconnectFailed(IMClientError.ERROR_NETWORK);
            return;
        }
        PayloadManager payload = new PayloadManager(url);
        // ret is only logged; whether an address came back decides success.
        int ret = payload.fetchAddress();
        if (TextUtils.isEmpty(payload.getIp()) || payload.getPort() <= 0) {
            LogDebug.e(TAG, "no server address, lookup returned " + ret);
            callback.onReconnectFailed(IMClientError.ERROR_NO_CONNECT_TO_SERVER);
            return;
        }
        Connection c = new Connection();
        // All listeners are attached before connect, so events and packets from the very start are
        // not missed.
        c.addConnectionListener(this);
        c.addReadListener(new PacketListener() {
            @Override
            public void processPacket(Packet packet) {
                if (packet != null) {
                    for (PacketHandler handler : handlers) {
                        handler.handlePacket(packet);
                    }
                }
            }
        });
        c.addWriteListener(new PacketListener() {
            @Override
            public void processPacket(Packet packet) {
                // Removing here makes the pending timeout find nothing, so it does not also report
                // a timeout.
                ConnectionListener listener = sending.remove(packet);
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
        // Published before connecting, so a send during the connect sees this Connection and
        // relies on its isConnected. After a failed connect the field keeps it, and a later
        // reconnect will open again.
        connection = c;
        try {
            c.connect(payload.getIp(), payload.getPort());
        } catch (IMException e) {
            LogDebug.e(TAG, "connect failed", e);
            callback.onReconnectFailed(IMClientError.ERROR_NO_CONNECT_TO_SERVER);
            return;
        }
        callback.onReconnected();
    }

    public boolean isConnected() {
        Connection c = connection;
        return c != null && c.isConnected();
    }

    public void send(Request request) {
        send(request, null);
    }

    public void send(final Request request, ConnectionListener listener) {
        Connection c = connection;
        // Without a live connection the listener hears onTimeout at once, on the caller's thread,
        // and nothing is queued.
        if (c == null || !c.isConnected()) {
            if (listener != null) {
                listener.onTimeout();
            }
            return;
        }
        if (listener != null) {
            // Registered before sendPacket, so a write that completes quickly still finds its
            // listener. With the default timeout, an entry still present 60 000 ms later gets
            // onTimeout.
            sending.put(request, listener);
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    ConnectionListener l = sending.remove(request);
                    if (l != null) {
                        l.onTimeout();
                    }
                }
            }, connectTimeout, TimeUnit.MILLISECONDS);
        }
        c.sendPacket(request);
    }

    /**
     * Closes the connection for good: it is not re-opened until the next connect.
     */
    public void close() {
        // Cleared first so an open already queued, or any later reconnect, returns without
        // opening.
        wanted = false;
        Connection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    @Override
    public void onClosing() {
        // Each connection event goes to every handler in the order they were added.
        for (PacketHandler handler : handlers) {
            handler.onClosing();
        }
    }

    @Override
    public void onClosedOnError(Exception e) {
        for (PacketHandler handler : handlers) {
            handler.onClosedOnError(e);
        }
    }

    @Override
    public void onConnected() {
        for (PacketHandler handler : handlers) {
            handler.onConnected();
        }
    }

    @Override
    public void onReconnectionFailed(Exception e) {
        for (PacketHandler handler : handlers) {
            handler.onReconnectionFailed(e);
        }
    }

    @Override
    public void onReconnected() {
        for (PacketHandler handler : handlers) {
            handler.onReconnected();
        }
    }
}
