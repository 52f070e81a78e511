/*
 * A one-method callback for audio/video control packets; the body arrives as an unparsed string.
 */
package com.iflytek.cloud.im.listener;

/**
 * Told on the main thread about each audio/video control packet, with the packet's whole body.
 */
public interface AvControlMsgListener {

    void onMsg(String msg);
}
