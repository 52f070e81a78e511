/*
 * Holds an app key, a token string and its expiry as epoch milliseconds, serializable so it can be
 * cached; verifyTokenTimeOut treats it as expired once 30 minutes or less remain.
 */
package com.dravator.intelligentspeech.token;

import java.io.Serializable;

/**
 * VoiceToken数据
 *
 */

public class Token implements Serializable {

    public static final String TOKEN_LOCAL_KEY = "TOKEN_LOCAL_KEY"; //缓存的key
    public static final long FaulToleranceTime = 30 * 60 * 1000; //毫秒 (误差的容忍时间，如果小于30min，则重新加载新的Token)

    protected String appKey; //应用开发者申请的AppKey
    protected String token; //平台安全认证身份签名
    protected long validityTimeStamp; //签名可用的有效时间，精度到毫秒(1/1000秒)

    public Token(String appKey, String token, long validityTime) {
        super();
        this.appKey = appKey;
        this.token = token;
        this.validityTimeStamp = validityTime;
    }

    /**
     * Fields stay null and zero, and a zero expiry always reads as expired.
     */
    public Token() {

    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getValidityTimeStamp() {
        return validityTimeStamp;
    }

    public void setValidityTimeStamp(long validityTimeStamp) {
        this.validityTimeStamp = validityTimeStamp;
    }


    protected boolean verifyTokenTimeOut() {
        long currTimeStamp = System.currentTimeMillis();
        long disTimeStamp = this.validityTimeStamp - currTimeStamp;
        // Example: with expiry at now plus 20 minutes the gap is 1,200,000 ms, not above
        // 1,800,000, so it counts as expired; exactly 30 minutes left also counts.
        if (disTimeStamp <= FaulToleranceTime) {
            return true;
        }
        return false;
    }

}
