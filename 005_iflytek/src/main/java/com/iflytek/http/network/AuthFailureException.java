package com.iflytek.http.network;

/**
 * Thrown by a request that cannot supply its credentials (headers or body).
 */
public class AuthFailureException extends RequestError {

    public AuthFailureException(String message) {
        super(-1, message);
    }
}
