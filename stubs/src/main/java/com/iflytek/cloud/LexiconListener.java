/*
 * Stand-in for the iFlytek MSC speech SDK: told when a lexicon update is done, or why it failed.
 */
package com.iflytek.cloud;

public interface LexiconListener {
    void onLexiconUpdated(String lexiconId, SpeechError error);
}
