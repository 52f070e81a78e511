package com.dravator.intelligentspeech.speechSynthesizer.listener;

/**
 * 听单操作事件
 */

public interface SpeechOperationListener {
    /**
     * 关闭听单播放
     */
    void onClickClose();

    /**
     * 点击上一条
     */
    void onClickPrevious();

    /**
     * 点击下一条
     */
    void onClickNext();

    /**
     * 开始或暂停
     */
    void onClickStartOrPause();
}
