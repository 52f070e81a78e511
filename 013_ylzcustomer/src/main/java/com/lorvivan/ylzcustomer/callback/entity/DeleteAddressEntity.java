/*
 * Carries just a status code, readable through getCode only.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 删除地址结果
 */
public class DeleteAddressEntity {
    private int code;

    public int getCode() {
        return code;
    }
}
