/*
 * Supplies the WordRecognizer that SearchVoiceBoard drives, so callers can swap out the default
 * Ali-based recognizer.
 */
package com.dravator.intelligentspeech.aWordRecognize.view;

import android.app.Activity;

import com.dravator.intelligentspeech.aWordRecognize.recognizer.WordRecognizer;

public interface RecognizerProvider {
    WordRecognizer providerRecognizer(Activity context);
}
