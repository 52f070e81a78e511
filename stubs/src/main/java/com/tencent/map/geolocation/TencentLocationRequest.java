/*
 * Stand-in for the Tencent location SDK (native locating engine, can't run here): how often
 * repeated position reports come.
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
