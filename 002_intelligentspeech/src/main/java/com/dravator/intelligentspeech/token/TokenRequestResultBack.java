/*
 * Receives a freshly requested token; BuiltInTokenLoad treats null as failure.
 */
package com.dravator.intelligentspeech.token;

public interface TokenRequestResultBack<T extends Token> {

    public void tokenRequestBack(T token);
}
