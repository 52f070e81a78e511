/*
 * An IM failure that carries an IMError, with or without an underlying cause, and shows the error
 * in its text.
 */
package com.iflytek.cloud.im.core.exception;

public class IMException extends Exception {

    private final IMError error;

    public IMException(String message, IMError error) {
        super(message);
        this.error = error;
    }

    public IMException(String message, IMError error, Throwable cause) {
        super(message, cause);
        this.error = error;
    }

    /**
     * The error the server named for the whole stream. The server of this client closes a stream
     * without naming one, so this is null.
     */
    public StreamError getStreamError() {
        return null;
    }

    @Override
    public String toString() {
        // The error is appended in parentheses after the usual exception text; a null error prints
        // as "(null)".
        return super.toString() + " (" + error + ")";
    }
}
