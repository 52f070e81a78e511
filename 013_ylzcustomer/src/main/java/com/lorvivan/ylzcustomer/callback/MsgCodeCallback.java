/*
 * Decodes a response body into a MsgCodeEntity with Gson, logging the body text under nnresponse
 * first.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.MsgCodeEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MsgCodeCallback extends Callback<MsgCodeEntity> {

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(MsgCodeEntity response, int id) {

    }
    @Override
    public MsgCodeEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        // An empty or JSON-null body makes fromJson return null, and that null is returned to the
        // caller as it is.
        MsgCodeEntity msgCodeEntity = new Gson().fromJson(string, MsgCodeEntity.class);
        return msgCodeEntity;
    }
}
