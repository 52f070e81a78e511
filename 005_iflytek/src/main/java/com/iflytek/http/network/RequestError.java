package com.iflytek.http.network;

/**
 * A failed request: the HTTP status for an error response, the code a stream listener returned,
 * -1 for an I/O failure and -2 for a cancelled request.
 */
public class RequestError extends Exception {

    private final int errorCode;

    public RequestError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
