/*
 * Holds one recognition event as a header and payload pair, which AliWordRecognizer fills by
 * parsing the SDK's JSON message with Gson.
 */
package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * 语音识别结果信息
 */
public class RecognizeInfo {
    /**
     * Gson fills this field and the payload field by name from the JSON, so they stay null when
     * the message lacks those keys.
     */
    private HeaderInfo header;
    private PayloadInfo payload;

    public HeaderInfo getHeader() {
        return header;
    }

    public void setHeader(HeaderInfo header) {
        this.header = header;
    }

    public PayloadInfo getPayload() {
        return payload;
    }

    public void setPayload(PayloadInfo payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "RecognizeInfo{" +
                "header=" + header +
                ", payload=" + payload +
                '}';
    }
}
