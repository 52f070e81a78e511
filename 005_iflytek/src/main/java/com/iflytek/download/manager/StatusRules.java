/*
 * A static test on the status codes listed in DownloadInfo; the class cannot be instantiated.
 */
package com.iflytek.download.manager;

public final class StatusRules {

    private StatusRules() {
    }

    /**
     * True when the task is neither queued nor running (finished, paused or failed): such a task keeps
     * its state when Wi-Fi goes, while a queued or running one is stopped.
     */
    public static boolean isRecoverable(int status) {
        // Negative values give true as well; e.g. 2 (response received) gives false and 5 (paused)
        // gives true.
        return status < 0 || status > 3;
    }
}
