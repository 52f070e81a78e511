/*
 * data is typed Object, so callers convert it, e.g. with String.valueOf, to get the address.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 图片上传结果，data 为图片地址
 */
public class BaseBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
