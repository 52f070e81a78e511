/*
 * Asks a service for a new token, returning it via callback.
 */
package com.dravator.intelligentspeech.token;

/**
 * Token服务请求器
 */

public interface TokenRequestExecutor<T extends Token> {

    void requestNewToken(TokenRequestResultBack<T> resultBack);

}
