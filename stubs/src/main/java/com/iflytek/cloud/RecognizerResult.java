/*
 * Stand-in for the iFlytek MSC speech SDK: one recognition result as the text the recognizer gave.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
