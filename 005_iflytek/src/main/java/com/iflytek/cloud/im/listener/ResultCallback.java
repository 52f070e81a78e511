/*
 * A generic result callback: onSuccess gets a value of type T, and onError gets only a numeric
 * code.
 */
package com.iflytek.cloud.im.listener;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(int errorCode);
}
