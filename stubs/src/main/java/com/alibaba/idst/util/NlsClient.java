/*
 * Stand-in for Ali NLS's client (the speech service can't be had here): makes the recognizer and
 * synthesizer stand-ins beside it.
 */
package com.alibaba.idst.util;

public class NlsClient {

    /**
     * Gives each recognizer the callback alone, with no connection or credentials; every setting
     * that the stub ignores stays unused.
     */
    public SpeechRecognizerWithRecorder createRecognizerWithRecorder(SpeechRecognizerWithRecorderCallback callback) {
        return new SpeechRecognizerWithRecorder(callback);
    }

    public SpeechSynthesizer createSynthesizerRequest(SpeechSynthesizerCallback callback) {
        return new SpeechSynthesizer(callback);
    }

    /**
     * Does nothing in this stub; the NLS client frees its resources here.
     */
    public void release() {
    }
}
