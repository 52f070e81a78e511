/*
 * Contract for fetching a token and delivering it through a callback.
 */
package com.dravator.intelligentspeech.token;

public interface TokenLoader<T extends Token> {
    public void loadToken(TokenLoaderCallBack<T> tokenLoaderCallBack);
}
