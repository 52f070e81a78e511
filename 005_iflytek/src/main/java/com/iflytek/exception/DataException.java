/*
 * Unchecked exception built from a single message string, for data errors.
 */
package com.iflytek.exception;

/**
 * 数据异常。
 */
public class DataException extends RuntimeException {

    public DataException(String message) {
        super(message);
    }
}
