/*
 * Generic over the message id type T, but onFaile always receives the id as a String.
 */
package com.iflytek.cloud.im.listener;

/**
 * Told once per sent message: onSuccess when the server acknowledged it with its sequence id,
 * or onFaile with the message id and an IMClientError code.
 */
public interface SendMessageCallback<T> {

    void onSuccess(T msgId, long seqId);

    void onFaile(String msgId, int errorCode);
}
