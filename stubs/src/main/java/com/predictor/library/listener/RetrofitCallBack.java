/*
 * Replacement for the app's private base library (not served anywhere): the result callback of
 * RetrofitHttpUpLoad.addToEnqueue. id is the number the caller passed to addToEnqueue.
 */
package com.predictor.library.listener;

import retrofit2.Response;

public interface RetrofitCallBack {
    <T> void onResponse(Response<T> response, int id);

    /**
     * response is null when the request failed before any answer came back.
     */
    <T> void onFailure(Response<T> response, int id);
}
