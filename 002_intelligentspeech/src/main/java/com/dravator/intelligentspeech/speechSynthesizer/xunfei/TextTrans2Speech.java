/*
 * Contract for a text-to-speech engine: register the app id, initialise with a listener, then
 * speak SpeechEntity items with pause, resume and stop control, and read back the playback status.
 */
package com.dravator.intelligentspeech.speechSynthesizer.xunfei;

import android.content.Context;

import com.dravator.intelligentspeech.speechSynthesizer.SpeechEntity;
import com.dravator.intelligentspeech.speechSynthesizer.listener.SpeechSynthesiezrListener;

public interface TextTrans2Speech {

    void onAppCreate(Context context, String appId);

    /**
     * 初始化
     *
     * @param context
     * @param callback
     */
    void initialTts(Context context, SpeechSynthesiezrListener callback);

    /**
     * 销毁
     */
    void destoryTts();

    /**
     * 播放
     *
     * @param channelTemp
     */
    void speak(SpeechEntity channelTemp);

    /**
     * 暂停调用播放
     */
    void pause();

    /**
     * 恢复播放
     */
    void resume();

    /**
     * 停止播放
     */
    void stop();

    int getPlayStatus();

    boolean isSpeaking();

    /**
     * Receives a per-item completion event, separate from the listener passed to initialTts.
     */
    void setListen(XunFeiTTs.onPlayFinishListen listen);
}
