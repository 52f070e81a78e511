package com.iflytek.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.iflytek.thread.constant.ThreadConstants;

/**
 * Handler on a worker thread: the one kept for threadId, or a thread of its own for
 * {@link ThreadConstants#INVALID_THREAD_ID}. The thread is started with the given
 * android.os.Process priority. A message whose handling throws is logged and dropped, so the
 * thread keeps running.
 */
public abstract class SafeHandler extends Handler {

    private static final SparseArray<Looper> LOOPERS = new SparseArray<Looper>();

    public SafeHandler(int threadId, int priority) {
        super(getLooper(threadId, priority));
    }

    private static synchronized Looper getLooper(int threadId, int priority) {
        Looper looper = LOOPERS.get(threadId);
        if (looper == null) {
            HandlerThread thread = new HandlerThread("SafeHandler-" + threadId, priority);
            thread.start();
            looper = thread.getLooper();
            if (threadId != ThreadConstants.INVALID_THREAD_ID) {
                LOOPERS.put(threadId, looper);
            }
        }
        return looper;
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
