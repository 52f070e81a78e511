/*
 * Generic over the built content type T; onError carries a message id that may be null and a
 * numeric error code.
 */
package com.iflytek.cloud.im.listener;

/**
 * Result of building a media message: the message once its file is uploaded, or the message id
 * (null when nothing was built) with an IMClientError code.
 */
public interface BuildMsgResultCallback<T> {

    void onSuccess(T content);

    void onError(String msgId, int errorCode);
}
