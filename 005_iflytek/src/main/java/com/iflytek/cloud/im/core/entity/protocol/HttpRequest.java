/*
 * Adds nothing to Request, so the same URL and body serve both the HTTP and the frame path.
 */
package com.iflytek.cloud.im.core.entity.protocol;

import com.iflytek.cloud.im.core.entity.request.Request;

/**
 * A request HttpClient posts over plain HTTP, or the push connection sends as a frame.
 */
public class HttpRequest extends Request {

    public HttpRequest(String url, String body) {
        super(url, body);
    }
}
