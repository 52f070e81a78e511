/*
 * Holds only a status code, exposed read-only through getCode.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 添加地址结果
 */
public class AddAddressEntity {
    private int code;

    public int getCode() {
        return code;
    }
}
