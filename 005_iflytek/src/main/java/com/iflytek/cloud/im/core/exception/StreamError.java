/*
 * Holds the server's error code for a whole connection as a plain string.
 */
package com.iflytek.cloud.im.core.exception;

/**
 * An error the server gives for a whole connection, such as "conflict" when another login took
 * the stream over.
 */
public class StreamError {

    private final String code;

    public StreamError(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
