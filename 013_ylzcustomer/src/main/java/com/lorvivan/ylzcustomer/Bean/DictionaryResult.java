/*
 * Dictionary list response: code and msg report the status, and rows holds the entries. rows stays
 * null until filled.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

/**
 * 字典列表
 */
public class DictionaryResult {
    private int code;
    private String msg;
    private List<Dictionary> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Dictionary> getRows() {
        return rows;
    }
}
