/*
 * Replacement for the app's private base library (not served anywhere): listens for the in-app
 * update/delete/modify commands. There is one receiver per context: calling getInstance again
 * with the same context only replaces its listener. A receiver whose context is a lifecycle owner
 * is unregistered when that owner is destroyed.
 */
package com.predictor.library.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

public class CNReceiverUtils {
    private static final Map<Context, CNReceiverUtils> instances = new HashMap<>();
    private ReceiverListener listener;

    public interface ReceiverListener {
        void update();

        void delete();

        void modify();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (listener == null || action == null) {
                return;
            }
            switch (action) {
                case CNBroadcastUtils.ACTION_UPDATE:
                    listener.update();
                    break;
                case CNBroadcastUtils.ACTION_DELETE:
                    listener.delete();
                    break;
                case CNBroadcastUtils.ACTION_MODIFY:
                    listener.modify();
                    break;
                default:
                    break;
            }
        }
    };

    public static synchronized CNReceiverUtils getInstance(final Context context, ReceiverListener listener) {
        CNReceiverUtils utils = instances.get(context);
        if (utils == null) {
            final CNReceiverUtils created = new CNReceiverUtils();
            IntentFilter filter = new IntentFilter();
            filter.addAction(CNBroadcastUtils.ACTION_UPDATE);
            filter.addAction(CNBroadcastUtils.ACTION_DELETE);
            filter.addAction(CNBroadcastUtils.ACTION_MODIFY);
            LocalBroadcastManager.getInstance(context).registerReceiver(created.receiver, filter);
            instances.put(context, created);
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            synchronized (CNReceiverUtils.class) {
                                instances.remove(context);
                            }
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(created.receiver);
                            created.listener = null;
                        }
                    }
                });
            }
            utils = created;
        }
        utils.listener = listener;
        return utils;
    }
}
