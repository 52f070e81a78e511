/*
 * Sends one HTTP request and buffers the whole response body in memory, reporting through a
 * RequestListener. The post and send methods build a NetworkRequest whose stream callbacks return
 * here: onStart allocates a buffer of the announced length and onData copies chunks into it. The
 * shared success and error listeners then hand the buffer or the error to the listener.
 * sendWithAppId also signs each call with a timestamp and an MD5 checksum header, and the headers
 * map is shared by all requests one instance builds.
 */
package com.iflytek.http.impl;

import com.iflytek.http.api.ByteSource;
import com.iflytek.http.api.HttpRequest;
import com.iflytek.http.api.MultipartConfig;
import com.iflytek.http.api.RequestConfig;
import com.iflytek.http.listener.RequestListener;
import com.iflytek.http.network.AuthFailureException;
import com.iflytek.http.network.RequestError;
import com.iflytek.http.network.RequestQueue;
import com.iflytek.http.network.Response;
import com.iflytek.http.network.request.NetworkRequest;
import com.iflytek.util.log.Logging;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Http请求客户端.
 *
 */
public final class HttpSimpleRequest implements HttpRequest, Response.StreamListener {

    private RequestListener listener;
    /**
     * Reset in onStart so onResponseStart fires once per response, on its first chunk.
     */
    private boolean responseStarted;
    private boolean cancelled;
    private String errorMessage;
    private long taskId;
    private int method;
    private NetworkRequest request;
    private RequestQueue requestQueue;

    private Map<String, String> headers;
    private byte[] requestBody;

    /**
     * Sized exactly from the content length; writeOffset counts the bytes copied into it so far.
     */
    private byte[] responseBody;
    private int writeOffset;

    /**
     * 实例化HTTP请求.<br>
     */
    public HttpSimpleRequest() {
        this(System.currentTimeMillis(), -1, null, true);
    }

    /**
     * 实例化HTTP请求.<br>
     * @param method http的请求方式
     * @param config 请求的配置信息
     */
    public HttpSimpleRequest(int method, RequestConfig config) {
        this(System.currentTimeMillis(), method, config, true);
    }

    /**
     * 实例化HTTP请求.<br>
     * @param taskId 实例唯一性的标识
     * @param method http的get或者是post方式
     * @param requestConfig 请求配置
     * @param useGlobal 是否启用全局变量
     */
    public HttpSimpleRequest(long taskId, int method, RequestConfig requestConfig,
            boolean useGlobal) {
        this.headers = new HashMap<String, String>();
        this.taskId = taskId;
        this.method = method;
        // Each instance owns its own queue, and the requests it builds add to the one header map
        // created above.
        requestQueue = new RequestQueue();
    }

    @Override
    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void postBytes(String url, byte[] data) {
        // Clears a previous cancel so the instance can be reused; sendBinary builds the request
        // object before it is run.
        cancelled = false;
        this.requestBody = data;
        sendBinary(url);
        requestQueue.execute(request);
    }

    @Override
    public void postMultipart(String url, ByteSource source) {
        cancelled = false;
        // The whole multipart body is read into memory up front.
        this.requestBody = source.read();
        sendMultipart(url);
        requestQueue.add(request);
    }

    @Override
    public void sendWithAppId(String url, final String appId, final Map<String, String> header) {
        cancelled = false;
        request =
                new NetworkRequest(url, successListener, errorListener) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureException {
                        // Headers are regenerated on each getHeaders call, so the timestamp and
                        // checksum reflect the moment the request is sent.
                        if (headers != null) {
                            headers.put("Accept-Encoding", "identity");
                            headers.put("X-Appid", appId);
                            headers.put("X-Nonce", "123456789");
                            curTime = currentTimestamp();
                            headers.put("X-CurTime", curTime);
                            // The checksum is computed from the same curTime as X-CurTime, so the
                            // two headers always agree; the logged value is a second computation
                            // from the same input.
                            headers.put("X-CheckSum", computeChecksum(curTime));
                            // header must be non-null; its X-Expiration value is passed through
                            // unchanged.
                            headers.put("X-Expiration", header.get("X-Expiration"));
                            Logging.i("HttpSimpleRequestImpl", "X-CheckSum:"
                                    + computeChecksum(curTime));
                        }
                        return headers;
                    }

                    @Override
                    public String getBodyContentType() {
                        return "binary/octet-stream";
                    }
                };
        request.setStreamListener(this);
        requestQueue.execute(request);
    }

    @Override
    public synchronized void cancel() {
        cancelled = true;
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public long getTaskId() {
        return taskId;
    }

    @Override
    public int getMethod() {
        return method;
    }

    @Override
    public int onStart(long length, String mimeType, String url, String eTag,
            String contentDisposition, String contentLocation) {
        responseStarted = false;
        // The length must be between 1 and Integer.MAX_VALUE because the body is held in a single
        // array; zero or a negative length is rejected with 801703.
        if (length > Integer.MAX_VALUE) {
            errorMessage = "http content length is too large";
            return 801703;
        }
        if (length > 0) {
            responseBody = new byte[(int) length];
            writeOffset = 0;

            if (!cancelled) {
                if (listener != null) {
                    // listener.onRequestEnd is signalled here, once the buffer is ready.
                    listener.onRequestEnd(this);
                }
            }
            return 0;
        }
        errorMessage = "http content length is not positive";
        return 801703;
    }

    public int writeData(byte[] data, int length) {

        if (!responseStarted) {
            responseStarted = true;
            if (!cancelled) {
                if (listener != null) {
                    listener.onResponseStart(this);
                }
            }
        }

        if (cancelled) {
            return -2;
        }

        // write data
        if (responseBody != null) {
            // A chunk is rejected if it is null, has a negative length, or is longer than its
            // array or the space left, e.g. with a 100-byte buffer and 90 bytes written only 10
            // more fit.
            if (data == null || length < 0 || length > data.length
                    || length > responseBody.length - writeOffset) {
                errorMessage = "http content exceeds content length";
                return 801703;
            }
            System.arraycopy(data, 0, responseBody, writeOffset, length);
            writeOffset += length;
        } else {
            errorMessage = "http content length is not positive";
            return 801703;
        }
        return 0;
    }

    @Override
    public void onData(byte[] data, int len) {
        this.writeData(data, len);
    }

    private Response.SuccessListener<String> successListener =
            new Response.SuccessListener<String>() {

                @Override
                public <T> void onResponse(T response, String url) {
                    // Hands over the buffer allocated in onStart as is.
                    deliverResult();
                }

            };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(RequestError error) {
            // A null error is reported as code -1.
            if (error != null) {
                deliverError(error.getErrorCode(), error.getMessage());
            } else {
                deliverError(-1, "Unknow error!");
            }
        }
    };

    public void deliverResult() {
        // Nothing is delivered after a cancel, and a null buffer means no result callback at all.
        if (!cancelled) {
            if (listener != null) {
                if (responseBody != null) {
                    listener.onResult(responseBody, this);
                }
            }
        }
    }

    public void deliverError(int errCode, String errDesc) {
        if (!cancelled) {
            if (listener != null) {
                listener.onError(errCode, errDesc, this);
            }
        }
    }

    private void sendMultipart(String url) {
        // The two post builders differ only in content type; getBody returns the requestBody
        // captured before the call.
        request = new NetworkRequest(1, url, successListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                if (headers != null) {
                    headers.put("Accept-Encoding", "identity");
                }
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureException {
                return requestBody;
            }

            @Override
            public String getBodyContentType() {
                // The boundary is MultipartConfig.BOUNDARY prefixed with three dashes and has to
                // match the one used inside the body.
                return "multipart/form-data; boundary=---" + MultipartConfig.BOUNDARY;
            }
        };
        request.setStreamListener(this);
    }

    private void sendBinary(String url) {
        request = new NetworkRequest(1, url, successListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                if (headers != null) {
                    headers.put("Accept-Encoding", "identity");
                }
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureException {
                return requestBody;
            }

            @Override
            public String getBodyContentType() {
                return "binary/octet-stream";
            }
        };
        request.setStreamListener(this);
    }

    /**
     * 验证签名机制.
     * @return 返回当前时间戳
     */
    public String currentTimestamp() {
        // Seconds since the epoch as a decimal string, e.g. 1,234,567,890,123 ms gives
        // "1234567890".
        String curTime =
                String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
        return curTime;
    }

    private String curTime;

    /**
     * 计算签名.<br>
     * @param curTime 当前时间
     * @return 返回签名字段
     */
    public String computeChecksum(String curTime) {
        // The signed input is the app key, then the nonce sent in X-Nonce, then curTime,
        // concatenated in that order; changing the nonce header value requires changing it here
        // too.
        StringBuffer sb = new StringBuffer();
        sb.append("YOUR_APP_KEY");
        sb.append("123456789");
        sb.append(curTime);
        String sign1 = sb.toString();

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(sign1.getBytes());
            // Hex encoding of the 16-byte digest gives 32 lowercase characters.
            sign1 = toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns null if MD5 is unavailable, and that null is then put into the header map as
            // is.
            return null;
        }
        return sign1;
    }

    private String toHexString(byte[] source) {
        StringBuilder sBuilder = new StringBuilder();
        if (source != null && source.length > 0) {
            for (int i = 0; i < source.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, and a leading zero is added
                // for values below 16, e.g. 10 becomes "0a".
                String tmp = Integer.toHexString(source[i] & 0xFF);
                if (tmp.length() < 2) {
                    sBuilder.append(0);
                }
                sBuilder.append(tmp.toLowerCase());
            }
        } else {
            // Empty or null input gives null, not an empty string.
            return null;
        }
        return sBuilder.toString();
    }
}
