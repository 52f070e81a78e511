package com.iflytek.http.api;

/**
 * Options for the requests made by {@link com.iflytek.http.factory.RequestFactory}; callers set none.
 */
public class RequestConfig {
}
