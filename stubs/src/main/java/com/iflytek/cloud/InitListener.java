/*
 * Stand-in for the iFlytek MSC speech SDK: told when an engine is ready (0) or not.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
