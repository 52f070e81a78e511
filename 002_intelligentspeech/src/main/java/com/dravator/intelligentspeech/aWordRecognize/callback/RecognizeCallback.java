/*
 * Defines the callbacks a word recognizer sends: task and recognition events with a typed result
 * and status, channel closing, raw audio chunks and volume.
 */
package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * 语音录音识别回调
 */
public interface RecognizeCallback<T> {
    void onTaskFailed(T t, int status);

    void onRecognizedStarted(T t, int status);

    void onRecognizedCompleted(T t, int status);

    void onRecognizedResultChanged(T t, int status);

    void onChannelClosed();

    void onVoiceData(byte[] bytes, int length);

    void onVoiceVolume(int volume);
}
