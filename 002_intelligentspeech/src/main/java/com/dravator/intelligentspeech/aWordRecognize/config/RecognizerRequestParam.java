/*
 * Holds the settings for one recognition session, filled in by AliWordRecognizer.Builder and read
 * by AliWordRecognizer when a session starts. Authentication comes either from a fixed token or
 * from a TokenLoader; the token wins whenever it is non-empty. The remaining flags, silence limits
 * and optional model or hot-word ids are copied onto the SDK recognizer each time performRecognize
 * runs. So a change here affects the next start, not a session already running.
 */
package com.dravator.intelligentspeech.aWordRecognize.config;

import com.dravator.intelligentspeech.token.TokenLoader;

public class RecognizerRequestParam {
    /**
     * 认证 Token
     */
    private String token;
    /**
     * 认证 TokenLoader
     */
    private TokenLoader tokenLoader;
    /**
     * appKey
     */
    private String appKey;
    /**
     * 识别是否开启文本规整功能
     */
    private boolean enableInverseTextNormalization;
    /**
     * 识别是否开启标点预测
     */
    private boolean enablePunctuationPrediction;
    /**
     * 是否开启中间结果，将非一定时间段的结果作为中间结果回调
     */
    private boolean enableIntermediateResult;
    /**
     * 是否开启语音检测(voice detection)功能
     */
    private boolean enableVoiceDetection;
    /**
     * 最大开始静音时间
     */
    private long maxStartSilence;
    /**
     * 最大结束静音时间
     */
    private long maxEndSilence;
    /**
     * 识别请求使用的自学习模型 Id
     */
    private String customizationId;
    /**
     * 识别请求使用的热词 Id
     */
    private String vocabularyId;

    /**
     * Leaves every field at its Java default: null strings and loader, false flags, and 0 for both
     * silence limits. Each of these values is then passed to the SDK as is.
     */
    public RecognizerRequestParam() {

    }

    /**
     * An empty or null token makes startRecognize fall back to the TokenLoader. If that loader is
     * also null, startRecognize throws IllegalArgumentException.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * startRecognize overwrites this value with the appKey of a loaded token when that key is
     * non-empty. The new value stays in this object for later sessions.
     */
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isEnableInverseTextNormalization() {
        return enableInverseTextNormalization;
    }

    public void setEnableInverseTextNormalization(boolean enableInverseTextNormalization) {
        this.enableInverseTextNormalization = enableInverseTextNormalization;
    }

    public boolean isEnablePunctuationPrediction() {
        return enablePunctuationPrediction;
    }

    public void setEnablePunctuationPrediction(boolean enablePunctuationPrediction) {
        this.enablePunctuationPrediction = enablePunctuationPrediction;
    }

    public boolean isEnableIntermediateResult() {
        return enableIntermediateResult;
    }

    public void setEnableIntermediateResult(boolean enableIntermediateResult) {
        this.enableIntermediateResult = enableIntermediateResult;
    }

    public boolean isEnableVoiceDetection() {
        return enableVoiceDetection;
    }

    public void setEnableVoiceDetection(boolean enableVoiceDetection) {
        this.enableVoiceDetection = enableVoiceDetection;
    }

    /**
     * performRecognize narrows this long to int before handing it to the SDK, so only values
     * within int range arrive unchanged. The same holds for maxEndSilence.
     */
    public long getMaxStartSilence() {
        return maxStartSilence;
    }

    public void setMaxStartSilence(long maxStartSilence) {
        this.maxStartSilence = maxStartSilence;
    }

    public long getMaxEndSilence() {
        return maxEndSilence;
    }

    public void setMaxEndSilence(long maxEndSilence) {
        this.maxEndSilence = maxEndSilence;
    }

    /**
     * A null or empty id is never sent to the SDK; its setter is simply not called. The same rule
     * holds for vocabularyId.
     */
    public String getCustomizationId() {
        return customizationId;
    }

    public void setCustomizationId(String customizationId) {
        this.customizationId = customizationId;
    }

    public String getVocabularyId() {
        return vocabularyId;
    }

    public void setVocabularyId(String vocabularyId) {
        this.vocabularyId = vocabularyId;
    }

    public TokenLoader getTokenLoader() {
        return tokenLoader;
    }

    /**
     * Only consulted when the token is null or empty. It is asked again on every such start,
     * because the loaded token itself is never stored here.
     */
    public void setTokenLoader(TokenLoader tokenLoader) {
        this.tokenLoader = tokenLoader;
    }
}
