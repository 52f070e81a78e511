package com.iflytek.http.api;

import com.iflytek.http.listener.RequestListener;

import java.util.Map;

public interface HttpRequest {

    void setListener(RequestListener listener);

    void postBytes(String url, byte[] data);

    void postMultipart(String url, ByteSource source);

    void sendWithAppId(String url, String appId, Map<String, String> header);

    void cancel();

    long getTaskId();

    int getMethod();
}
