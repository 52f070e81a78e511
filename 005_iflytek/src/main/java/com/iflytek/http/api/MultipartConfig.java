package com.iflytek.http.api;

/**
 * Multipart bodies are sent as "multipart/form-data; boundary=---" + BOUNDARY, so each part of the
 * body starts with the line "-----" + BOUNDARY and the body ends with "-----" + BOUNDARY + "--".
 */
public final class MultipartConfig {

    public static final String BOUNDARY = "IflytekFormBoundary";

    private MultipartConfig() {
    }
}
