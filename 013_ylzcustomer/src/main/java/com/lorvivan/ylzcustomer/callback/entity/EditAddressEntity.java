/*
 * Only a status code, with a getter and no setter.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 编辑地址结果
 */
public class EditAddressEntity {
    private int code;

    public int getCode() {
        return code;
    }
}
