/*
 * Constants and tests for a task's net type; any value other than 0 or 1 fails both tests, so it
 * neither requires Wi-Fi nor counts as any network.
 */
package com.iflytek.download.manager;

/**
 * The net type a download is added with: {@link #ANY} downloads on any network, {@link #WIFI_ONLY}
 * only on Wi-Fi (it is paused when Wi-Fi goes and resumed when it comes back).
 */
public final class NetTypeRules {

    public static final int ANY = 0;
    public static final int WIFI_ONLY = 1;

    private NetTypeRules() {
    }

    public static boolean requiresWifi(int netType) {
        return netType == WIFI_ONLY;
    }

    public static boolean allowsAnyNetwork(int netType) {
        return netType == ANY;
    }
}
