package com.iflytek.util.log;

import com.iflytek.cloud.im.core.util.LogDebug;

/**
 * The base libraries' log calls; d, i and e are LogDebug's, under the same switch.
 */
public class Logging extends LogDebug {

    public static boolean isDebugLogging() {
        return debugEnabled;
    }
}
