/*
 * Stand-in for Ali NLS's recognizer callback: recorder audio and volume, and the recognition's
 * events as JSON text with a status code.
 */
package com.alibaba.idst.util;

public interface SpeechRecognizerWithRecorderCallback {
    void onVoiceData(byte[] data, int length);

    void onVoiceVolume(int volume);

    void onTaskFailed(String msg, int code);

    void onRecognizedStarted(String msg, int code);

    void onRecognizedCompleted(String msg, int code);

    void onRecognizedResultChanged(String msg, int code);

    void onChannelClosed(String msg, int code);
}
