/*
 * Carries the HTTP status alongside the underlying cause, so callers can tell a rejected call from
 * an unreachable server.
 */
package com.iflytek.cloud.im.core.exception;

/**
 * A failed HTTP call: the response status, or -1 when no response came. The cause is never null.
 */
public class HttpException extends Exception {

    private final int statusCode;

    public HttpException(int statusCode, Throwable cause) {
        // With no response the message reads "HTTP request failed, status -1".
        super("HTTP request failed, status " + statusCode, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
