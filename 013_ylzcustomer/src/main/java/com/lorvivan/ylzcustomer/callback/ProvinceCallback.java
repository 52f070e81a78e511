/*
 * Deserializes a response body into a ProvinceEntity with Gson after logging it; the error and
 * success handlers are empty here.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.ProvinceEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ProvinceCallback extends Callback<ProvinceEntity> {

    @Override
    public void onError(Call call, Exception e, int id) {

    }
    @Override
    public void onResponse(ProvinceEntity response, int id) {

    }
    @Override
    public ProvinceEntity parseNetworkResponse(Response response, int id) throws Exception {
        // Consumes the body, and a second string() call on the same Response would fail, so
        // logging and parsing both reuse this local.
        String string = response.body().string();
        Log.i("nnresponse", string);
        ProvinceEntity provinceEntity = new Gson().fromJson(string, ProvinceEntity.class);
        return provinceEntity;
    }
}
