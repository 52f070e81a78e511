/*
 * Stand-in for Ali NLS's speech synthesizer (the speech service can't be had here): start() answers
 * from the service's thread after a round trip of 100 ms: started, the text's audio as PCM silence
 * at the set sample rate (a fifth of a second a character) in chunks of a tenth of a second,
 * completed and closed. stop() ends a synthesis under way.
 */
package com.alibaba.idst.util;

import java.util.concurrent.atomic.AtomicInteger;

public class SpeechSynthesizer {
    private static final AtomicInteger TASKS = new AtomicInteger();

    private final SpeechSynthesizerCallback callback;
    private volatile boolean stopped;
    private String voice = "";
    private String text = "";
    private int sampleRate = 16000;

    SpeechSynthesizer(SpeechSynthesizerCallback callback) {
        this.callback = callback;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Ignored in this stub; the NLS synthesizer speeds up or slows down the speech by this rate.
     */
    public void setSpeechRate(int rate) {
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = Integer.parseInt(sampleRate);
    }

    /**
     * Ignored in this stub, which always sends raw 16-bit PCM silence; the NLS synthesizer encodes
     * the audio in the format set, such as wav or mp3.
     */
    public void setFormat(String format) {
    }

    public void setAppkey(String appkey) {
    }

    public void setToken(String token) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public long start() {
        final int task = TASKS.incrementAndGet();
        final String speech = text;
        Thread service = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            callback.onSynthesisStarted(voice, task);
            for (int i = 0; i < speech.length() * 2 && !stopped; i++) {
                callback.onBinaryReceived(new byte[sampleRate / 10 * 2], task);
            }
            if (!stopped) {
                callback.onSynthesisCompleted(voice, task);
            }
            callback.onChannelClosed(voice, task);
        });
        service.setDaemon(true);
        service.start();
        return task;
    }

    public void stop() {
        stopped = true;
    }
}
