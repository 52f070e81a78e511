/*
 * Stand-in for the iFlytek MSC speech SDK's synthesizer: there is no speech engine here, so a text
 * is "spoken" by reporting begin, progress over its characters and completion on the main thread.
 * Speaking needs SpeechUtility.createUtility first, as with the real SDK. Paused, a text waits to be
 * spoken until it is resumed.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean speaking;
    private boolean paused;
    private SynthesizerListener listener;
    private Runnable speech;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        synthesizer = new SpeechSynthesizer();
        final int code = SpeechUtility.getUtility() == null ? ErrorCode.ERROR_ENGINE_INIT_FAIL : ErrorCode.SUCCESS;
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(code));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return ErrorCode.ERROR_ENGINE_INIT_FAIL;
        }
        if (text == null || text.isEmpty()) {
            return ErrorCode.ERROR_EMPTY_UTTERANCE;
        }
        handler.removeCallbacksAndMessages(null);
        speaking = true;
        paused = false;
        this.listener = listener;
        // Every progress report comes from this one pass of the loop, with no time between
        // reports, and onBufferProgress is never called in this stub, whereas the SDK reports
        // buffering and speaking progress as the audio is synthesized and played.
        speech = () -> {
            listener.onSpeakBegin();
            int length = text.length();
            for (int i = 1; i <= length && speaking; i++) {
                listener.onSpeakProgress(i * 100 / length, i - 1, i);
            }
            if (speaking) {
                speaking = false;
                listener.onCompleted(null);
            }
        };
        handler.post(speech);
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            handler.removeCallbacks(speech);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            listener.onSpeakResumed();
            handler.post(speech);
        }
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        speaking = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        stopSpeaking();
        if (synthesizer == this) {
            synthesizer = null;
        }
        return true;
    }
}
