/*
 * Stand-in for Ali NLS's synthesizer callback: the synthesis's events and its PCM audio.
 */
package com.alibaba.idst.util;

public interface SpeechSynthesizerCallback {
    void onSynthesisStarted(String msg, int code);

    void onSynthesisCompleted(String msg, int code);

    void onBinaryReceived(byte[] data, int code);

    void onChannelClosed(String msg, int code);

    void onTaskFailed(String msg, int code);
}
