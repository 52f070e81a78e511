/*
 * A single-method supplier of a whole request body as one byte array.
 */
package com.iflytek.http.api;

/**
 * Supplies a request body, e.g. a multipart form built with {@link MultipartConfig#BOUNDARY}.
 */
public interface ByteSource {

    byte[] read();
}
