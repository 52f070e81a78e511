/*
 * Same read-only shape as LoginResult: a status code, a message and a token, with getters only and
 * no setters.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 登录结果
 */
public class LoginEntity {
    private int code;
    private String msg;
    private String token;//登录令牌

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
