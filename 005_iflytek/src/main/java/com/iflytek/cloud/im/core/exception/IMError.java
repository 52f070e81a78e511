/*
 * Pairs a server-side failure kind with a text, for use as the detail of an IMException.
 */
package com.iflytek.cloud.im.core.exception;

public class IMError {

    public enum Condition {
        remote_server_error,
        remote_server_timeout
    }

    private final Condition condition;
    private final String message;

    public IMError(Condition condition, String message) {
        this.condition = condition;
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, prints "remote_server_timeout: no reply".
        return condition + ": " + message;
    }
}
