/*
 * Runs one-sentence speech recognition through the NlsClient recorder recognizer behind the
 * WordRecognizer interface. It turns the SDK's JSON string events into RecognizeInfo objects for a
 * RecognizeCallback. startRecognize first requests RECORD_AUDIO through RxPermissions, then uses
 * the configured token or loads one with the TokenLoader. After that, performRecognize creates a
 * fresh recognizer from the RecognizerRequestParam and starts it. The isCancel flag is shared by
 * every SDK event: while it is set, events are dropped; otherwise they are parsed and forwarded,
 * on the Activity's UI thread when a context exists.
 */
package com.dravator.intelligentspeech.aWordRecognize.recognizer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechRecognizerWithRecorder;
import com.alibaba.idst.util.SpeechRecognizerWithRecorderCallback;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeCallback;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeInfo;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeSimpleCallback;
import com.dravator.intelligentspeech.aWordRecognize.config.RecognizerRequestParam;
import com.dravator.intelligentspeech.token.Token;
import com.dravator.intelligentspeech.token.TokenLoader;
import com.dravator.intelligentspeech.token.TokenLoaderCallBack;

import io.reactivex.functions.Consumer;

/**
 * Passes itself as the SDK callback in performRecognize, so the on* methods below receive the
 * events of whichever recognizer was created last.
 */
public class AliWordRecognizer implements WordRecognizer<RecognizeInfo>, SpeechRecognizerWithRecorderCallback {
    /**
     * 上下文
     */
    private Activity mContext;
    /**
     * 阿里云客户端对象
     */
    private NlsClient mClient;
    /**
     * 阿里语音识别器
     */
    private SpeechRecognizerWithRecorder mSpeechRecognizer;
    /**
     * 识别请求参数
     */
    private RecognizerRequestParam mRecognizerRequestParam;
    /**
     * 语音识别回调接口
     */
    private RecognizeCallback<RecognizeInfo> mRecognizeSimpleCallback;
    /**
     * 阻止回调事件
     */
    private boolean isCancel;

    /**
     * 申请权限库
     */
    RxPermissions rxPermissions;

    /**
     * Gson Decoder
     */
    private Gson gson;


    /**
     * The callback may be null; events are then dropped after the isCancel check. The client is
     * created here, while the recognizer is only created when a start succeeds.
     */
    public AliWordRecognizer(Activity context, RecognizerRequestParam requestParam, RecognizeSimpleCallback callback) {
        this.mContext = context;
        this.mRecognizerRequestParam = requestParam;
        this.mRecognizeSimpleCallback = callback;
        initRecognizeClient();
    }


    /**
     * 初始化语音识别器
     */
    private void initRecognizeClient() {
        // Guarded so the constructor call and each later performRecognize call share a single
        // NlsClient.
        if (mClient == null) {
            mClient = new NlsClient();
        }
    }

    /**
     * 执行录音识别
     */
    private void performRecognize(String wordToken) {
        // A null or empty token ends the start silently, with no failure callback. This can happen
        // when a TokenLoader returns a Token whose token string is empty.
        if (TextUtils.isEmpty(wordToken)) {
            return;
        }
        initRecognizeClient();
        // Each start builds a new recognizer and replaces the field. As a result, stop, cancel and
        // release only reach the most recent one.
        mSpeechRecognizer = mClient.createRecognizerWithRecorder(this);
        // Throws IllegalArgumentException if the parameter object is null. The calls that follow
        // copy every setting onto the new recognizer, narrowing both silence limits from long to
        // int.
        requireNonNull(mRecognizerRequestParam, "the recognizerRequestParam maybe null");
        //设置token
        mSpeechRecognizer.setToken(requireNonNull(wordToken, "the token maybe null"));
        //设置appKey
        mSpeechRecognizer.setAppkey(requireNonNull(mRecognizerRequestParam.getAppKey(),
                "the appKey maybe null"));

        //设置是否开启文本规整功能
        mSpeechRecognizer.enableInverseTextNormalization(mRecognizerRequestParam.isEnableInverseTextNormalization());
        //设置是否开启标点预测
        mSpeechRecognizer.enablePunctuationPrediction(mRecognizerRequestParam.isEnablePunctuationPrediction());
        //设置是否开启中间结果，将非一定时间段的结果作为中间结果回调
        mSpeechRecognizer.enableIntermediateResult(mRecognizerRequestParam.isEnableIntermediateResult());
        //是否开启语音检测(voice detection)功能
        mSpeechRecognizer.enableVoiceDetection(mRecognizerRequestParam.isEnableVoiceDetection());
        //设置最大开始静音时间
        mSpeechRecognizer.setMaxStartSilence((int) mRecognizerRequestParam.getMaxStartSilence());
        //设置最大结束静音时间
        mSpeechRecognizer.setMaxEndSilence((int) mRecognizerRequestParam.getMaxEndSilence());
        //设置识别请求使用的自学习模型 Id
        if (!TextUtils.isEmpty(mRecognizerRequestParam.getCustomizationId())) {
            // Skipped for a null or empty id, so the request carries no customization id at all.
            mSpeechRecognizer.setCustomizationId(mRecognizerRequestParam.getCustomizationId());
        }
        //设置识别请求使用的热词 Id
        if (!TextUtils.isEmpty(mRecognizerRequestParam.getVocabularyId())) {
            // Same rule as the customization id: the hot-word id is only sent when it is
            // non-empty.
            mSpeechRecognizer.setVocabularyId(mRecognizerRequestParam.getVocabularyId());
        }

        //启动语音识别
        mSpeechRecognizer.start();
    }


    /**
     * 设置语音识别回调
     *
     * @param recognizeCallback 语音识别回调
     */
    @Override
    public void setRecognizeCallback(RecognizeCallback<RecognizeInfo> recognizeCallback) {
        // Runnables already posted to the UI thread read this field when they run, not when they
        // were posted. So an event queued before the swap is delivered to the new callback.
        mRecognizeSimpleCallback = recognizeCallback;
    }

    /**
     * 开始录音识别
     */
    @Override
    @SuppressLint("CheckResult")
    public void startRecognize() {
        // Cleared first, so a session started after cancelRecognize receives its events again.
        isCancel = false;
        // Created once and reused on later starts. A null Activity makes the first start throw
        // IllegalArgumentException.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(requireNonNull(mContext, "activity maybe null !!"));
        }
        // The actual start happens only inside this subscriber, once the permission result
        // arrives.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A denied permission ends here with no callback of any kind.
                if (aBoolean) {
                    requireNonNull(mRecognizerRequestParam, "the recognizerRequestParam maybe null");
                    // A non-empty configured token is used directly. The TokenLoader is only asked
                    // when this token is null or empty, and it is asked again on every start.
                    String token = mRecognizerRequestParam.getToken();
                    if (TextUtils.isEmpty(token)) {
                        TokenLoader tokenLoader = mRecognizerRequestParam.getTokenLoader();
                        if (tokenLoader == null) {
                            // Thrown inside the subscriber, not from startRecognize itself.
                            throw new IllegalArgumentException("tokenLoader and token all null !!!");
                        }

                        tokenLoader.loadToken(new TokenLoaderCallBack() {
                            @Override
                            public void onTokenLoadSuccess(Token token) {
                                // A null Token ends the attempt silently, with neither a failure
                                // callback nor a start.
                                if (token != null) {
                                    // The loaded appKey replaces the configured one in the shared
                                    // parameter object, so it stays in place for later sessions
                                    // too.
                                    if (!TextUtils.isEmpty(token.getAppKey()) && mRecognizerRequestParam != null) {
                                        mRecognizerRequestParam.setAppKey(token.getAppKey());
                                    }
                                    performRecognize(token.getToken());
                                }
                            }

                            // A failed load ends the attempt as a failed task.
                            @Override
                            public void onTokenLoadError() {
                                // Goes through this class's own onTaskFailed. The event is
                                // therefore dropped after a cancel, and otherwise the callback
                                // receives getInfoResult(null), which is null, with status -1.
                                onTaskFailed(null, -1);
                            }
                        });

                    } else {
                        // Bypasses the TokenLoader completely, so the configured appKey is used
                        // unchanged.
                        performRecognize(token);
                    }
                }
            }
        });

    }

    /**
     * 完成录音
     */
    @Override
    public void stopRecognize() {
        // Leaves isCancel false, unlike cancelRecognize, so the final result, completed and
        // channel-closed events raised after stopping still reach the callback.
        isCancel = false;
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stop();
        }
    }

    /**
     * 取消录音识别
     */
    @Override
    public void cancelRecognize() {
        // Set before stopping, so every later SDK event, including completed and channel closed,
        // is dropped. The flag stays set until the next startRecognize.
        isCancel = true;
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stop();
        }
    }

    @Override
    public void release() {
        // Events raised while stopping are still delivered. The shared NlsClient is released after
        // the recognizer is stopped.
        isCancel = false;
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stop();
        }
        if (mClient != null) {
            mClient.release();
        }
    }


    /**
     * Entry point for configuring a recognizer; the Activity is required later for the permission
     * request.
     */
    public static Builder newBuilder(Activity context) {
        return new Builder(context);
    }

    /**
     * Mirrors the fields of RecognizerRequestParam. Any value left unset keeps its Java default,
     * for example 0 for both silence limits and false for every flag.
     */
    public static class Builder {
        private Activity context;
        private String token;
        private String appKey;
        private String customizationId;
        private String vocabularyId;
        private long maxStartSilence;
        private long maxEndSilence;
        private boolean enableInverseTextNormalization;
        private boolean enablePunctuationPrediction;
        private boolean enableIntermediateResult;
        private boolean enableVoiceDetection;
        private TokenLoader tokenLoader;
        private RecognizeSimpleCallback recognizeSimpleCallback;

        public Builder(Activity context) {
            this.context = context;
        }

        public Activity getContext() {
            return context;
        }

        public String getToken() {
            return token;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public TokenLoader getTokenLoader() {
            return tokenLoader;
        }

        public Builder tokenLoader(TokenLoader tokenLoader) {
            this.tokenLoader = tokenLoader;
            return this;
        }

        public String getAppKey() {
            return appKey;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public String getCustomizationId() {
            return customizationId;
        }

        public Builder customizationId(String customizationId) {
            this.customizationId = customizationId;
            return this;
        }

        public String getVocabularyId() {
            return vocabularyId;
        }

        public Builder vocabularyId(String vocabularyId) {
            this.vocabularyId = vocabularyId;
            return this;
        }

        public long getMaxStartSilence() {
            return maxStartSilence;
        }

        public Builder maxStartSilence(long maxStartSilence) {
            this.maxStartSilence = maxStartSilence;
            return this;
        }

        public long getMaxEndSilence() {
            return maxEndSilence;
        }

        public Builder maxEndSilence(long maxEndSilence) {
            this.maxEndSilence = maxEndSilence;
            return this;
        }

        public boolean isEnableInverseTextNormalization() {
            return enableInverseTextNormalization;
        }

        public Builder enableInverseTextNormalization(boolean enableInverseTextNormalization) {
            this.enableInverseTextNormalization = enableInverseTextNormalization;
            return this;
        }

        public boolean isEnablePunctuationPrediction() {
            return enablePunctuationPrediction;
        }

        public Builder enablePunctuationPrediction(boolean enablePunctuationPrediction) {
            this.enablePunctuationPrediction = enablePunctuationPrediction;
            return this;
        }

        public boolean isEnableIntermediateResult() {
            return enableIntermediateResult;
        }

        public Builder enableIntermediateResult(boolean enableIntermediateResult) {
            this.enableIntermediateResult = enableIntermediateResult;
            return this;
        }

        public boolean isEnableVoiceDetection() {
            return enableVoiceDetection;
        }

        public Builder enableVoiceDetection(boolean enableVoiceDetection) {
            this.enableVoiceDetection = enableVoiceDetection;
            return this;
        }

        public RecognizeSimpleCallback getRecognizeSimpleCallback() {
            return recognizeSimpleCallback;
        }

        public Builder recognizeSimpleCallback(RecognizeSimpleCallback recognizeSimpleCallback) {
            this.recognizeSimpleCallback = recognizeSimpleCallback;
            return this;
        }

        /**
         * Copies every collected value into a new parameter object and builds a new recognizer
         * around it. Each call therefore yields an independent instance with its own NlsClient.
         */
        public AliWordRecognizer builder() {


            RecognizerRequestParam recognizerRequestParam = new RecognizerRequestParam();

            recognizerRequestParam.setToken(getToken());
            recognizerRequestParam.setAppKey(getAppKey());
            recognizerRequestParam.setCustomizationId(getCustomizationId());
            recognizerRequestParam.setVocabularyId(getVocabularyId());
            recognizerRequestParam.setMaxStartSilence(getMaxStartSilence());
            recognizerRequestParam.setMaxEndSilence(getMaxEndSilence());
            recognizerRequestParam.setEnableInverseTextNormalization(isEnableInverseTextNormalization());
            recognizerRequestParam.setEnablePunctuationPrediction(isEnablePunctuationPrediction());
            recognizerRequestParam.setEnableIntermediateResult(isEnableIntermediateResult());
            recognizerRequestParam.setEnableVoiceDetection(isEnableVoiceDetection());
            recognizerRequestParam.setTokenLoader(getTokenLoader());
            AliWordRecognizer wordRecognizer = new AliWordRecognizer(context, recognizerRequestParam,
                    recognizeSimpleCallback);
            return wordRecognizer;
        }


    }

    /**
     * *************************************数据获取方法***********************************************************
     */

    public Activity getContext() {
        return mContext;
    }

    /**
     * With a null Activity, events are delivered directly on the thread the SDK calls back on. In
     * that case startRecognize also fails when it first creates RxPermissions.
     */
    public void setContext(Activity context) {
        this.mContext = context;
    }

    public RecognizerRequestParam getRecognizerRequestParam() {
        return mRecognizerRequestParam;
    }

    /**
     * Read when the permission result arrives and again inside performRecognize. A null value
     * makes the next start throw IllegalArgumentException.
     */
    public void setRecognizerRequestParam(RecognizerRequestParam recognizerRequestParam) {
        this.mRecognizerRequestParam = recognizerRequestParam;
    }


    /**
     * 校验非空，为空时抛出 IllegalArgumentException
     */
    private static <T> T requireNonNull(T obj, String message) {
        // Throws IllegalArgumentException rather than NullPointerException, so callers of
        // startRecognize see that type for missing configuration.
        if (obj == null)
            throw new IllegalArgumentException(message);
        return obj;
    }

    /**
     * 转换 json数据为类
     *
     * @param jsonInfo json 数据
     * @return 解析结果，解析失败时为 null
     */
    private RecognizeInfo getInfoResult(String jsonInfo) {
        // Returns null for null or empty input and for JSON Gson cannot parse, because the
        // exception is swallowed. Every callback must therefore accept a null RecognizeInfo.
        RecognizeInfo recognizeInfo = null;
        if (!TextUtils.isEmpty(jsonInfo)) {
            // Created on first use and then reused for every later event.
            if (gson == null) {
                gson = new Gson();
            }
            try {
                recognizeInfo = gson.fromJson(jsonInfo, RecognizeInfo.class);
            } catch (Exception e) {

            }
        }
        return recognizeInfo;
    }


    /**************************************SpeechRecognizerWithRecorderCallback模块********************************************************/

    /**
     * 从录音机获取音频数据
     *
     * @param bytes      音频数据
     * @param length     数据有效长度
     */
    @Override
    public void onVoiceData(final byte[] bytes, final int length) {
        // Checked on the SDK thread before posting, and not rechecked inside the runnable. Data
        // posted just before a cancel can therefore still be delivered.
        if (isCancel) {
            return;
        }
        // Only the first length bytes of the array are valid audio. With a context, the same array
        // reference is handed over later on the UI thread.
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onVoiceData(bytes, length);
                    }
                }
            });
        } else {

            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onVoiceData(bytes, length);
            }
        }

    }

    /**
     * 获取当前的录音音量。
     *
     * @param volume 音量值
     */
    @Override
    public void onVoiceVolume(final int volume) {
        // Dropped after a cancel; otherwise forwarded unchanged, with no parsing.
        if (isCancel) {
            return;
        }

        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onVoiceVolume(volume);
                    }
                }
            });
        } else {
            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onVoiceVolume(volume);
            }
        }

    }


    /**
     * 标识错误。
     *
     * @param msg  携带错误信息的文本消息
     * @param code 错误码
     */
    @Override
    public void onTaskFailed(final String msg, final int code) {
        // The message is parsed inside the runnable, so the JSON decoding runs on the UI thread
        // when a context exists.
        if (isCancel) {
            return;
        }
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onTaskFailed(getInfoResult(msg), code);
                    }
                }
            });
        } else {
            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onTaskFailed(getInfoResult(msg), code);
            }
        }
    }

    /**
     * 对识别 started 事件的响应
     *
     * @param msg  事件消息
     * @param code 错误码
     */
    @Override
    public void onRecognizedStarted(final String msg, final int code) {
        // Same path as the other events: drop on cancel, otherwise parse the message and forward
        // it with the code unchanged.
        if (isCancel) {
            return;
        }
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onRecognizedStarted(getInfoResult(msg), code);
                    }
                }
            });
        } else {
            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onRecognizedStarted(getInfoResult(msg), code);
            }
        }
    }

    /**
     * 对识别 completed 事件的响应
     *
     * @param msg  事件消息
     * @param code 错误码
     */
    @Override
    public void onRecognizedCompleted(final String msg, final int code) {
        // Still delivered after stopRecognize, since only cancelRecognize sets isCancel.
        if (isCancel) {
            return;
        }
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onRecognizedCompleted(getInfoResult(msg), code);
                    }
                }
            });
        } else {
            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onRecognizedCompleted(getInfoResult(msg), code);
            }
        }

    }

    /**
     * 对识别 result changed 事件的响应。
     *
     * @param msg  包含识别结果
     * @param code 错误码
     */
    @Override
    public void onRecognizedResultChanged(final String msg, final int code) {
        // With intermediate results enabled in the parameters, this event can fire many times per
        // session, and each one is parsed separately.
        if (isCancel) {
            return;
        }
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onRecognizedResultChanged(getInfoResult(msg), code);
                    }
                }
            });
        } else {
            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onRecognizedResultChanged(getInfoResult(msg), code);
            }
        }

    }

    /**
     * 连接关闭
     *
     * @param msg  事件消息
     * @param code 状态码
     */
    @Override
    public void onChannelClosed(String msg, int code) {
        // Both the message and the code are discarded; the callback's onChannelClosed takes no
        // arguments.
        if (isCancel) {
            return;
        }
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //回调接口
                    if (mRecognizeSimpleCallback != null) {
                        mRecognizeSimpleCallback.onChannelClosed();
                    }
                }
            });
        } else {
            //回调接口
            if (mRecognizeSimpleCallback != null) {
                mRecognizeSimpleCallback.onChannelClosed();
            }
        }

    }
}
