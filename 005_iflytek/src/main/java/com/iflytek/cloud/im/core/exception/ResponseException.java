/*
 * Wraps a cause under a message for a response that could not be handled.
 */
package com.iflytek.cloud.im.core.exception;

public class ResponseException extends Exception {

    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
