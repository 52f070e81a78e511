/*
 * Receives synced messages as varargs, or a failure with a text and an error code.
 */
package com.iflytek.cloud.im.listener;

import com.iflytek.cloud.im.entity.msg.MessageContent;

public interface SyncListener {

    void onMessages(MessageContent... messages);

    void onFailed(String msg, int errorCode);
}
