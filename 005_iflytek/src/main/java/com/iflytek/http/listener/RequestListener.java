package com.iflytek.http.listener;

import com.iflytek.http.api.HttpRequest;

public interface RequestListener {

    void onRequestEnd(HttpRequest request);

    void onResponseStart(HttpRequest request);

    void onResult(byte[] result, HttpRequest request);

    void onError(int errorCode, String errorDesc, HttpRequest request);
}
