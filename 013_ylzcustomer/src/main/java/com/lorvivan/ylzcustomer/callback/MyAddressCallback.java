/*
 * Turns a response body into a MyAddressEntity: the text is logged under nnresponse and parsed by
 * Gson, while onError and onResponse are left for overrides to fill.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.MyAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MyAddressCallback extends Callback<MyAddressEntity> {

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(MyAddressEntity response, int id) {

    }
    /**
     * Runs before onResponse, and whatever it returns becomes that method's response argument.
     */
    @Override
    public MyAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        MyAddressEntity myAddressEntity = new Gson().fromJson(string, MyAddressEntity.class);
        return myAddressEntity;
    }
}
