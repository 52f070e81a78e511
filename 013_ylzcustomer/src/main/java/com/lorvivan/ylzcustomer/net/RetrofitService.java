/*
 * Lazily builds and keeps a single Retrofit instance for the app, with fixed timeouts and an
 * interceptor applied to every request. The API interface built from it is cached. The
 * Authorization header is assembled on each call from the token set here or, failing that, the
 * saved one. Callers get everything through getInstance().
 */
package com.lorvivan.ylzcustomer.net;

import android.content.Context;

import com.predictor.library.base.CNBaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the web API, made on first use at the server address of the moment, and the header that
 * carries the user's token. Without a token set here, the one saved at login (SharedPreferences
 * "token") is sent. The map web service's absolute addresses (api.Apir) go to the "app.server"
 * setting when it is set.
 */
public class RetrofitService {
    /**
     * The only host that toMapServer rewrites; requests to other hosts pass through unchanged.
     */
    private static final String MAP_HOST = "apis.map.qq.com";
    private static RetrofitService mRetrofitService;
    private Retrofit retrofit;
    private RetrofitServiceInter webApi;
    private String token;

    /**
     * Builds the client only on the first call. The base URL is read once at that moment, so a
     * base URL changed later does not reach requests made through this instance.
     */
    private synchronized Retrofit retrofit() {
        if (retrofit != null) {
            return retrofit;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(toMapServer(chain.request())))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(CNBaseApp.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Replaces only scheme, host and port with those of app.server, keeping path and query. A
     * malformed app.server makes HttpUrl.get throw.
     */
    private static Request toMapServer(Request request) {
        String server = System.getProperty("app.server");
        if (server == null || !MAP_HOST.equals(request.url().host())) {
            return request;
        }
        HttpUrl base = HttpUrl.get(server);
        return request.newBuilder().url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized RetrofitService getInstance() {
        if (mRetrofitService == null) {
            mRetrofitService = new RetrofitService();
        }
        return mRetrofitService;
    }

    /**
     * Caches the main API interface; create() below builds a new proxy each time.
     */
    public synchronized RetrofitServiceInter getWebApi() {
        if (webApi == null) {
            webApi = retrofit().create(RetrofitServiceInter.class);
        }
        return webApi;
    }

    public <T> T create(Class<T> api) {
        return retrofit().create(api);
    }

    /**
     * Overrides the saved token for later getHeader calls. Setting null makes getHeader fall back
     * to the saved preference.
     */
    public void setHeader(String token) {
        this.token = token;
    }

    /**
     * Returns a new map each call, whose value is never null. With no token set and none saved,
     * the value is "", and the header is still sent.
     */
    public Map<String, String> getHeader() {
        String value = token;
        if (value == null) {
            value = CNBaseApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "");
        }
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", value);
        return header;
    }
}
