/*
 * Fans a connectivity broadcast out to the registered listeners, but only when a network is up at
 * that moment.
 */
package com.iflytek.cloud.im.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iflytek.cloud.im.core.util.NetworkUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives connectivity changes and tells the listeners each time the network is available.
 */
public class NetWorkStateMonitor extends BroadcastReceiver {

    public interface NetworkStateListener {

        void onNetworkStateChanged();
    }

    /**
     * Static, so every receiver instance notifies the same listeners; listeners are only ever
     * added. Copy-on-write keeps a listener added during a broadcast from disturbing the loop.
     */
    private static final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<NetworkStateListener>();

    public static void addListener(NetworkStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast for a lost network reaches no one; listeners hear only of a usable network.
        if (NetworkUtil.isNetworkAvailable(context)) {
            for (NetworkStateListener listener : listeners) {
                listener.onNetworkStateChanged();
            }
        }
    }
}
