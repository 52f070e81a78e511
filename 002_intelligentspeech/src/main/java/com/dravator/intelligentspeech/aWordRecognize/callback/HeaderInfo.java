/*
 * Holds a recognition event's name and status code; toString prints both, with the name in single
 * quotes.
 */
package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * 识别事件头：事件名与状态码
 */
public class HeaderInfo {
    private String name;
    private int status;

    @Override
    public String toString() {
        return "HeaderInfo{" +
                "name='" + name + '\'' +
                ", status=" + status +
                '}';
    }
}
