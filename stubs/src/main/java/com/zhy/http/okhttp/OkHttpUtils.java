// Replacement for okhttputils' OkHttpUtils (com.zhy:okhttputils, jcenter only): get() and postString()
// builders whose RequestCall enqueues the request on OkHttp 4 and hands the result to a Callback on
// the main thread. A non-2xx reply counts as an error.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class GetBuilder {
        private String url;
        private final Headers.Builder headers = new Headers.Builder();

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public GetBuilder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(url, headers.build(), null);
        }
    }

    public static class PostStringBuilder {
        private String url;
        private final Headers.Builder headers = new Headers.Builder();
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
        private String content = "";

        public PostStringBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostStringBuilder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content == null ? "" : content;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(url, headers.build(), RequestBody.create(content, mediaType));
        }
    }

    public static class RequestCall {
        private final String url;
        private final Headers headers;
        private final RequestBody body;

        RequestCall(String url, Headers headers, RequestBody body) {
            this.url = url;
            this.headers = headers;
            this.body = body;
        }

        public <T> void execute(final Callback<T> callback) {
            Request request;
            try {
                Request.Builder builder = new Request.Builder().url(url).headers(headers);
                request = body == null ? builder.get().build() : builder.post(body).build();
            } catch (RuntimeException e) {
                sendError(null, e, callback);
                return;
            }
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendError(call, e, callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            sendError(call, new IOException("HTTP " + response.code() + " from " + url), callback);
                            return;
                        }
                        final T result = callback.parseNetworkResponse(response, 0);
                        MAIN.post(() -> callback.onResponse(result, 0));
                    } catch (Exception e) {
                        sendError(call, e, callback);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private static void sendError(Call call, Exception e, Callback<?> callback) {
            MAIN.post(() -> callback.onError(call, e, 0));
        }
    }
}
