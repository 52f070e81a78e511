package com.dravator.intelligentspeech.aWordRecognize.recognizer;

import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeCallback;

/**
 * 语音识别器
 */
public interface WordRecognizer<T> {

    /**
     * 设置语音识别回调
     */
    void setRecognizeCallback(RecognizeCallback<T> recognizeCallback);

    /**
     * 开始录音
     */
    void startRecognize();

    /**
     * 停止录音识别
     */
    void stopRecognize();

    /**
     * 取消识别录音
     */
    void cancelRecognize();

    /**
     * 清除释放内存
     */
    void release();
}
