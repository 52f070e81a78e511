/*
 * Read-only pair of a status code and a data string, exposed through getters only.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 发送验证码结果
 */
public class MsgCodeEntity {
    private int code;
    private String data;//验证码请求的编号，登录时与验证码一起发送

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
