/*
 * Items arrive as the MessageContent base type, and the concrete subclass says which kind each one
 * is.
 */
package com.iflytek.cloud.im.listener;

import com.iflytek.cloud.im.entity.msg.MessageContent;

/**
 * Told on the main thread about each message, receipt and group notice that arrives.
 */
public interface MsgListener {

    void onMsg(MessageContent content);
}
