/*
 * Parses the response body with Gson into a LoginEntity after logging the raw text under
 * nnresponse; because onError and onResponse are empty, a plain instance reacts to nothing.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.LoginEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class LoginCallback extends Callback<LoginEntity> {

    /**
     * Network failures are swallowed here.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(LoginEntity response, int id) {

    }
    @Override
    public LoginEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        LoginEntity loginEntity = new Gson().fromJson(string, LoginEntity.class);
        return loginEntity;
    }
}
