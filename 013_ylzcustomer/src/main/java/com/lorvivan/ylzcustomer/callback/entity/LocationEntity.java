/*
 * A lone status code, exposed through getCode with no setter.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 上报位置结果
 */
public class LocationEntity {
    private int code;

    public int getCode() {
        return code;
    }
}
