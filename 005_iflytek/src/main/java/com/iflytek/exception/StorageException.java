/*
 * Unchecked exception created from a message, for data storage failures.
 */
package com.iflytek.exception;

/**
 * 数据存储异常。
 */
public class StorageException extends RuntimeException {

    public StorageException(String msg) {
        super(msg);
    }
}
