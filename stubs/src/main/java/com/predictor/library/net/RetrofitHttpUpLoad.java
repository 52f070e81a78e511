/*
 * Replacement for the app's private base library (not served anywhere): collects file parts for a
 * Retrofit @PartMap upload and enqueues the call, reporting back through RetrofitCallBack.
 */
package com.predictor.library.net;

import com.predictor.library.listener.RetrofitCallBack;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitHttpUpLoad {
    private static RetrofitHttpUpLoad instance;
    private final Map<String, RequestBody> params = new HashMap<>();

    public static synchronized RetrofitHttpUpLoad getInstance() {
        if (instance == null) {
            instance = new RetrofitHttpUpLoad();
        }
        return instance;
    }

    public RetrofitHttpUpLoad clear() {
        params.clear();
        return this;
    }

    /**
     * The key carries the file name, so @PartMap writes
     * Content-Disposition: form-data; name="key"; filename="name".
     */
    public RetrofitHttpUpLoad addParameter(String key, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        params.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(file, mediaType));
        return this;
    }

    public Map<String, RequestBody> bulider() {
        return new HashMap<>(params);
    }

    /**
     * A 2xx answer goes to onResponse, any other answer to onFailure with that response, and a
     * failed request to onFailure with a null response.
     */
    public <T> void addToEnqueue(Call<T> call, final RetrofitCallBack callBack, final int method) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callBack.onResponse(response, method);
                } else {
                    callBack.onFailure(response, method);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callBack.onFailure(null, method);
            }
        });
    }
}
