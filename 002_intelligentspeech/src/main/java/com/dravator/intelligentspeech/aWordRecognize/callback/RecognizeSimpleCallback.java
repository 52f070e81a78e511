package com.dravator.intelligentspeech.aWordRecognize.callback;

/**
 * 语音录音识别回调
 */
public interface RecognizeSimpleCallback extends RecognizeCallback<RecognizeInfo> {
}
