/*
 * Stand-in for Ali NLS's recognizer with recorder (no microphone or speech service here): the
 * words "heard" are the setting speech.heard (a Java system property). start() reports, from the
 * recorder's thread, the start, then the words as growing partial results with a volume, and the
 * whole text as the final result once stop() is called (at once with voice detection on). With the
 * setting empty it reports the no-speech failure after the start silence, or when stopped.
 * Events are JSON: {"header":{"name":..,"status":..},"payload":{"result":..}}.
 */
package com.alibaba.idst.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SpeechRecognizerWithRecorder {
    private static final int NO_SPEECH = 1;
    private static final int VOLUME = 50;

    private final SpeechRecognizerWithRecorderCallback callback;
    private final CountDownLatch stopped = new CountDownLatch(1);
    private boolean intermediateResult;
    private boolean voiceDetection;
    private int maxStartSilence;

    SpeechRecognizerWithRecorder(SpeechRecognizerWithRecorderCallback callback) {
        this.callback = callback;
    }

    /**
     * The token and app key are ignored in this stub, so recognition never fails on credentials,
     * unlike the NLS service, which rejects a request it cannot authorize.
     */
    public void setToken(String token) {
    }

    public void setAppkey(String appkey) {
    }

    public void enableInverseTextNormalization(boolean enable) {
    }

    public void enablePunctuationPrediction(boolean enable) {
    }

    public void enableIntermediateResult(boolean enable) {
        intermediateResult = enable;
    }

    public void enableVoiceDetection(boolean enable) {
        voiceDetection = enable;
    }

    public void setMaxStartSilence(int millis) {
        maxStartSilence = millis;
    }

    /**
     * Ignored in this stub: with voice detection on, the result comes at once rather than after
     * this much trailing silence.
     */
    public void setMaxEndSilence(int millis) {
    }

    public void setCustomizationId(String id) {
    }

    public void setVocabularyId(String id) {
    }

    /**
     * Never calls onVoiceData in this stub, unlike the NLS recorder, which hands over the recorded
     * audio; only a fixed volume is reported.
     */
    public int start() {
        final String heard = System.getProperty("speech.heard", "");
        Thread recorder = new Thread(() -> {
            callback.onRecognizedStarted(event("RecognitionStarted", 0, null), 0);
            if (heard.isEmpty()) {
                await(maxStartSilence);
                callback.onTaskFailed(event("TaskFailed", NO_SPEECH, null), NO_SPEECH);
            } else {
                for (int i = 1; i <= heard.length(); i++) {
                    callback.onVoiceVolume(VOLUME);
                    if (intermediateResult) {
                        callback.onRecognizedResultChanged(event("RecognitionResultChanged", 0, heard.substring(0, i)), 0);
                    }
                }
                if (!voiceDetection) {
                    await(Integer.MAX_VALUE);
                }
                callback.onRecognizedCompleted(event("RecognitionCompleted", 0, heard), 0);
            }
            callback.onChannelClosed(event("ChannelClosed", 0, null), 0);
        });
        recorder.setDaemon(true);
        recorder.start();
        return 0;
    }

    public void stop() {
        stopped.countDown();
    }

    private void await(int millis) {
        try {
            stopped.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String event(String name, int status, String result) {
        try {
            JSONObject payload = new JSONObject();
            if (result != null) {
                payload.put("result", result);
            }
            return new JSONObject()
                    .put("header", new JSONObject().put("name", name).put("status", status))
                    .put("payload", payload).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
