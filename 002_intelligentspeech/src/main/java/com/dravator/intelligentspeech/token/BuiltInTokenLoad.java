/*
 * Supplies a token to a callback, reusing the one cached on the device under Token.TOKEN_LOCAL_KEY
 * while it has more than 30 minutes left, and otherwise asking the executor for a new one and
 * caching it before reporting success.
 */
package com.dravator.intelligentspeech.token;

import android.content.Context;

/**
 * 系统自带Token加载
 *
 */

public class BuiltInTokenLoad<T extends Token> implements TokenLoader<T> {

    private Context context;

    private TokenRequestExecutor<T> tokenRequestExecutor;

    public BuiltInTokenLoad(Context context, TokenRequestExecutor<T> tokenRequestExecutor) {
        this.context = context;
        this.tokenRequestExecutor = tokenRequestExecutor;
    }

    @Override
    public void loadToken(final TokenLoaderCallBack<T> tokenLoaderCallBack) {
        // With no executor or no callback it returns without reporting anything.
        if (tokenRequestExecutor == null || tokenLoaderCallBack == null) {
            return;
        }
        T lastToken = (T) TokenDataSave.getDeviceData(context, Token.TOKEN_LOCAL_KEY);
        // A missing cached token, or one that verifyTokenTimeOut judges expired or near expiry,
        // triggers a fresh request.
        if (lastToken == null || lastToken.verifyTokenTimeOut()) {
            tokenRequestExecutor.requestNewToken(new TokenRequestResultBack<T>() {
                @Override
                public void tokenRequestBack(T token) {
                    // A null result is not cached and is reported as an error.
                    if (token != null) {
                        TokenDataSave.saveDeviceData(context, Token.TOKEN_LOCAL_KEY, token);
                        tokenLoaderCallBack.onTokenLoadSuccess(token);
                    } else {
                        tokenLoaderCallBack.onTokenLoadError();
                    }
                }
            });
        } else {
            // On a cache hit, success is reported before loadToken returns.
            tokenLoaderCallBack.onTokenLoadSuccess(lastToken);
        }
    }
}
