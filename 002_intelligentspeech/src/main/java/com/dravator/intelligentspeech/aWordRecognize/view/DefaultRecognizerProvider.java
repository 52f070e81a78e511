/*
 * Builds the default AliWordRecognizer for the voice board from a fixed app key, a token loader
 * and recognition options: inverse text normalization on, punctuation prediction off, intermediate
 * results on, voice detection off, and silence limits of 3000 and 600.
 */
package com.dravator.intelligentspeech.aWordRecognize.view;

import android.app.Activity;

import com.dravator.intelligentspeech.aWordRecognize.recognizer.AliWordRecognizer;
import com.dravator.intelligentspeech.aWordRecognize.recognizer.WordRecognizer;
import com.dravator.intelligentspeech.token.BuiltInTokenLoad;
import com.dravator.intelligentspeech.token.Token;
import com.dravator.intelligentspeech.token.TokenRequestExecutor;
import com.dravator.intelligentspeech.token.TokenRequestResultBack;

public class DefaultRecognizerProvider implements RecognizerProvider {
    @Override
    public WordRecognizer providerRecognizer(Activity context) {

        WordRecognizer mWordRecognizer = AliWordRecognizer.newBuilder(context)
                .tokenLoader(new BuiltInTokenLoad<>(context, new TokenRequestExecutor() {
                    @Override
                    public void requestNewToken(TokenRequestResultBack tokenRequestResultBack) {
                        // Each token request is answered at once with a fixed token; the lifetime
                        // argument is 86400 * 1000 = 86,400,000, made a long by the l suffix.
                        tokenRequestResultBack.tokenRequestBack(new Token("YOUR_APP_KEY", "YOUR_ACCESS_TOKEN", 86400 * 1000l));
                    }
                }))
                .appKey("YOUR_APP_KEY")
                .enableInverseTextNormalization(true)
                .enablePunctuationPrediction(false)
                .enableIntermediateResult(true)
                .enableVoiceDetection(false)
                .maxStartSilence(3000)
                .maxEndSilence(600)
                .builder();

        return mWordRecognizer;
    }
}
