/*
 * Stand-in for the Tencent map SDK's HTTP layer (its web service can't be reached here): answer of
 * an asynchronous request, delivered on the main thread.
 */
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
