package com.dravator.intelligentspeech.speechSynthesizer.listener;

import com.dravator.intelligentspeech.speechSynthesizer.SpeechEntity;

/**
 * Playback events. In XunFeiTTs, the start, pause and resume callbacks receive the entity from the
 * most recent speak call, and onError receives the engine's own error code and description.
 */
public interface SpeechSynthesiezrListener {

    /**
     * 当听单所有的条目播放结束
     */
    public void onAllFinish();

    /**
     * 当某一条播放结束
     */
    public void onSpeekFinish(String text, SpeechEntity speechEntity);

    /**
     * 当语音合成器初始化失败
     */
    public void onInitError();

    /**
     * 当获取不到请求数据时
     */
    public void onGetDataFinish();

    /**
     * 播放失败
     *
     * @param errorCode
     * @param errorMessage
     */
    public void onError(int errorCode, String errorMessage);

    /**
     * 当焦点改变
     *
     * @param loss 丢失
     */
    public void onFocusChange(boolean loss);

    /**
     * 用户停止播放时
     */
    public void onUserStop();

    /**
     * 开始播放时
     *
     * @param enity
     */
    public void onSpeekStart(SpeechEntity enity);

    /**
     * 当播放暂停时
     *
     * @param enity
     */
    public void onSpeekPaused(SpeechEntity enity);

    /**
     * 当播放恢复时
     *
     * @param enity
     */
    public void onSpeekResume(SpeechEntity enity);

}
