/*
 * Implements TextTrans2Speech on the iFlytek SpeechSynthesizer. onAppCreate registers the app id,
 * and initialTts keeps the context and result listener and creates the synthesizer. speak applies
 * fixed cloud voice parameters before each item and starts synthesis. Synthesizer callbacks go to
 * the SpeechSynthesiezrListener with the entity last passed to speak, while a successful
 * completion goes only to the onPlayFinishListen. A volatile play status is set by speak, pause,
 * resume and stop, and the callbacks never change it.
 */
package com.dravator.intelligentspeech.speechSynthesizer.xunfei;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.dravator.intelligentspeech.speechSynthesizer.AudioPlayerStatus;
import com.dravator.intelligentspeech.speechSynthesizer.SpeechEntity;
import com.dravator.intelligentspeech.speechSynthesizer.listener.SpeechSynthesiezrListener;

/**
 * desc: 科大讯飞播放
 */


public class XunFeiTTs implements TextTrans2Speech {
    private final String TAG = XunFeiTTs.class.getSimpleName();
    // 语音合成对象
    private SpeechSynthesizer mTts;
    // 默认云端发音人
    private String voicer = "xiaoyan";
    // 引擎类型
    private String mEngineType = "cloud";
    private Context context;
    /**
     * Set by destoryTts and cleared by setTTSEngine; speak checks it to re-create a destroyed
     * synthesizer.
     */
    private boolean hasDestory;
    private SpeechSynthesiezrListener callback;
    /**
     * The entity from the latest speak call, which every begin, pause and resume callback reports.
     */
    private SpeechEntity speechEntity;
    // 播放状态：1 默认，16 播放，256 暂停，4096 停止
    private volatile int mPlayStatus = AudioPlayerStatus.INIT;
    private onPlayFinishListen listen;

    @Override
    public void onAppCreate(Context context, String appid) {
        // Joins comma-separated key=value pairs, so app id 123 gives appid=123,force_login=true.
        SpeechUtility.createUtility(context, "appid" + "=" + appid + ","
                + "force_login" + "=true");
    }

    @Override
    public void initialTts(Context context, SpeechSynthesiezrListener callback) {
        // The context must be stored first because setTTSEngine builds the synthesizer from it,
        // both here and when speak re-creates it later.
        this.context = context;
        this.callback = callback;
        setTTSEngine();
    }

    @Override
    public void speak(SpeechEntity enity) {
        this.speechEntity = enity;
        if (mTts == null || hasDestory) {
            setTTSEngine();
        }

        if (null != mTts) {
            setParam();
            // setParam runs before each item, clearing and then re-setting the engine, voice and
            // audio options.
            int code = mTts.startSpeaking(enity.getContent(), mTtsListener);
            // 21001：未安装组件
            if (code != 21001) {
                setPlayStatus(AudioPlayerStatus.PLAY);
            }
        }
    }

    /**
     * 创建语音合成对象
     */
    public void setTTSEngine() {
        // While the current synthesizer is speaking it is kept, and hasDestory is not reset.
        if (mTts != null && mTts.isSpeaking()) {
            return;
        }
        // 1.创建SpeechSynthesizer对象, 第二个参数：本地合成时传InitListener
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);
        hasDestory = false;

    }

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Only logs the result; a non-zero code is the failure case.
            if (code != 0) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            } else {
                // 初始化成功，之后可以调用startSpeaking方法
                Log.d(TAG, "初始化成功");
            }
        }
    };


    /**
     * 参数设置
     */
    private void setParam() {

        if (mTts == null) {
            return;
        }
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);
            //设置合成语速
            mTts.setParameter("speed", "50");
            //设置合成音调
            mTts.setParameter("pitch", "50");
            //设置合成音量
            mTts.setParameter("volume", "50");
        } else {
            mTts.setParameter("engine_type", "local");
            // 设置本地合成发音人 voicer为空，默认通过语音+界面指定发音人。
            mTts.setParameter("voice_name", "");
        }
        //设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放，默认为true
        mTts.setParameter("request_audio_focus", "false");
        // 设置音频格式
        mTts.setParameter("audio_format", "wav");
    }

    @Override
    public void pause() {
        // The status becomes PAUSE even when no synthesizer exists.
        setPlayStatus(AudioPlayerStatus.PAUSE);
        if (mTts != null) {
            mTts.pauseSpeaking();
        }
    }

    @Override
    public void resume() {
        // Only a paused status moves back to PLAY; after stop, for example, the status stays END
        // while resumeSpeaking is still called.
        if (mPlayStatus == AudioPlayerStatus.PAUSE) {
            setPlayStatus(AudioPlayerStatus.PLAY);
        }
        if (mTts != null)
            mTts.resumeSpeaking();
    }

    @Override
    public void stop() {
        setPlayStatus(AudioPlayerStatus.END);
        if (null != mTts)
            mTts.stopSpeaking();
    }


    @Override
    public void destoryTts() {
        if (mTts != null) {
            mTts.destroy();
        }
        // mTts keeps its reference, and the flag alone tells speak to create a new synthesizer.
        hasDestory = true;
    }

    @Override
    public boolean isSpeaking() {
        return null != mTts && mTts.isSpeaking();
    }

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.d(TAG, "onSpeakBegin");
            if (callback != null) {
                callback.onSpeekStart(speechEntity);
            }
        }

        @Override
        public void onSpeakPaused() {
            Log.d(TAG, "onSpeekPaused");
            if (callback != null) {
                callback.onSpeekPaused(speechEntity);
            }
        }

        @Override
        public void onSpeakResumed() {
            Log.d(TAG, "onSpeakResumed");
            if (callback != null) {
                callback.onSpeekResume(speechEntity);
            }
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Success fires only the per-item onPlayFinishListen, not onSpeekFinish, and the play
            // status is not changed.
            if (error == null) {
                Log.d(TAG, "onCompleted");
                // 单条播放完成
                if (listen != null) {
                    listen.onFinish();
                }
            } else if (error != null) {
                // Errors go to the main callback with the SDK error code and description.
                Log.d(TAG, "onError" + error.getPlainDescription(true));
                if (callback != null) {
                    callback.onError(error.getErrorCode(), error.getErrorDescription());
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @Override
    public int getPlayStatus() {
        return mPlayStatus;
    }

    /**
     * 设置播放器播放状态
     *
     * @param status
     */
    public synchronized void setPlayStatus(int status) {
        // Writes are synchronized, while getPlayStatus reads the volatile field without locking.
        this.mPlayStatus = status;
    }

    @Override
    public void setListen(onPlayFinishListen listen) {
        this.listen = listen;
    }

    /**
     * A single-callback hook fired when one item finishes without error.
     */
    public interface onPlayFinishListen {
        void onFinish();
    }
}
