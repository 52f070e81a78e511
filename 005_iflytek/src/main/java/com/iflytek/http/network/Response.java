package com.iflytek.http.network;

public final class Response {

    public interface SuccessListener<T> {

        /**
         * @param response the status message of the response
         * @param url the url the response came from, after redirects
         */
        <R> void onResponse(R response, String url);
    }

    public interface ErrorListener {

        void onErrorResponse(RequestError error);
    }

    /**
     * Receives the response body while it is read.
     */
    public interface StreamListener {

        /**
         * @param length the length of the whole entity, including the part skipped by a range request
         * @return 0 to go on reading, otherwise an error code that ends the request
         */
        int onStart(long length, String mimeType, String url, String eTag,
                String contentDisposition, String contentLocation);

        void onData(byte[] data, int len);
    }

    private Response() {
    }
}
