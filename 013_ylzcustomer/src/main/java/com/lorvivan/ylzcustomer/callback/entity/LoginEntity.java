package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 登录结果，没有调用方读取其内容
 */
public class LoginEntity {
}
