/*
 * Turns an HTTP response into an AddAddressEntity: the body is read as text, logged under the tag
 * nnresponse, then mapped by Gson.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.AddAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AddAddressCallback extends Callback<AddAddressEntity> {

    /**
     * Left empty, so failures and results are dropped unless an override supplies handling.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(AddAddressEntity response, int id) {

    }
    @Override
    public AddAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        AddAddressEntity addAddressEntity = new Gson().fromJson(string, AddAddressEntity.class);
        return addAddressEntity;
    }
}
