/*
 * Reads a response body as text, logs it under nnresponse and deserializes it with Gson into a
 * DeleteAddressEntity for the callback's onResponse.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.DeleteAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class DeleteAddressCallback extends Callback<DeleteAddressEntity> {

    /**
     * A failed request is ignored here unless a subclass or an anonymous override handles it.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }
    @Override
    public void onResponse(DeleteAddressEntity response, int id) {

    }
    @Override
    public DeleteAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        DeleteAddressEntity deleteAddressEntity = new Gson().fromJson(string, DeleteAddressEntity.class);
        return deleteAddressEntity;
    }
}
