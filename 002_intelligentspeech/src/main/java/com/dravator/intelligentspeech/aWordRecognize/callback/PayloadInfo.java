/*
 * Holds one recognized text, which is read through getResult and printed in single quotes by
 * toString.
 */
package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * 识别事件内容：识别文本
 */
public class PayloadInfo {
    private String result;

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "PayloadInfo{" +
                "result='" + result + '\'' +
                '}';
    }
}
