/*
 * Stand-in for the iFlytek MSC speech SDK: told the id of a built grammar, or why it failed.
 */
package com.iflytek.cloud;

public interface GrammarListener {
    void onBuildFinish(String grammarId, SpeechError error);
}
