package com.iflytek.http.network;

import com.iflytek.http.network.request.NetworkRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests: {@link #add} on a background thread, {@link #execute} on the calling thread, so the
 * listeners of an executed request have been told by the time it returns.
 */
public class RequestQueue {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void add(final NetworkRequest request) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                request.perform();
            }
        });
    }

    public void execute(NetworkRequest request) {
        request.perform();
    }
}
