package com.iflytek.thread.constant;

public final class ThreadConstants {

    /**
     * Thread id that names no shared thread: the handler gets a thread of its own.
     */
    public static final int INVALID_THREAD_ID = -1;

    private ThreadConstants() {
    }
}
