/*
 * Lazily creates and caches one HandlerThread per ThreadType and hands out its looper, so all
 * SafeHandlers of a type post to the same thread in order.
 */
package com.iflytek.async;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps one worker thread per thread type, started on first use.
 */
public final class TaskScheduler {

    public enum ThreadType {
        DATABASE_IO_THREAD
    }

    private static final Map<ThreadType, HandlerThread> THREADS =
            new EnumMap<ThreadType, HandlerThread>(ThreadType.class);

    private TaskScheduler() {
    }

    /**
     * Synchronized so two first callers cannot start two threads for one type;
     * HandlerThread.getLooper waits until the started thread has its looper.
     */
    public static synchronized Looper getLooper(ThreadType type) {
        HandlerThread thread = THREADS.get(type);
        if (thread == null) {
            thread = new HandlerThread(type.name());
            thread.start();
            THREADS.put(type, thread);
        }
        return thread.getLooper();
    }
}
