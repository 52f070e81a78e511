/*
 * Subclasses put their work in onHandleMessage, which handleMessage wraps. Every handler of one
 * thread type shares the looper TaskScheduler returns, so one failing message must not end that
 * thread.
 */
package com.iflytek.async;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handler on the worker thread of a thread type. A message whose handling throws is logged
 * and dropped, so the shared thread keeps running.
 */
public abstract class SafeHandler extends Handler {

    public SafeHandler(TaskScheduler.ThreadType type) {
        super(TaskScheduler.getLooper(type));
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            onHandleMessage(msg);
        } catch (RuntimeException e) {
            Log.e("SafeHandler", "message " + msg.what + " failed", e);
        }
    }

    protected abstract void onHandleMessage(Message msg);
}
