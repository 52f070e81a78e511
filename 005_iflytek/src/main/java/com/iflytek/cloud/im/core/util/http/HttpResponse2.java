/*
 * Holds one server reply: either a parsed status line, header map and body, or a bare
 * acknowledgement marked only by the ack flag.
 */
package com.iflytek.cloud.im.core.util.http;

import java.util.Map;

public class HttpResponse2 {

    private final String tag = "HttpResponse";
    private String statusLine;
    private Map<String, String> headers;
    private byte[] body;
    private boolean ack;



    /**
     * Used for acknowledgement packets, so the status line, headers and body stay null.
     */
    public HttpResponse2(){

    }

    public HttpResponse2(String statusLine, Map<String, String> headers, byte[] body) {

        this.statusLine = statusLine;
        this.headers = headers;
        this.body = body;
    }

    public String getStatusLine() {
        return statusLine;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public boolean isAck() {
        return ack;
    }

    public void setAck(boolean ack) {
        this.ack = ack;
    }

}
