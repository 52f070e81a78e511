/*
 * Outcome of a token load: success with the token, or error.
 */
package com.dravator.intelligentspeech.token;

/**
 * Token数据加载请求回调
 *
 */
public interface TokenLoaderCallBack<T extends Token> {

    void onTokenLoadSuccess(T token);

    void onTokenLoadError();
}
