/*
 * Read-only holder with no setters or constructor, so no code here ever assigns code, msg or
 * token.
 */
package com.lorvivan.ylzcustomer.api;

/**
 * 登录结果
 */
public class LoginResult {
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
