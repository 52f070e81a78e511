/*
 * Decodes an HTTP response body into a CityEntity with Gson after logging the raw JSON under
 * nnresponse; the parsed object is what the callback's onResponse receives.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.CityEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CityCallback extends Callback<CityEntity> {

    @Override
    public void onError(Call call, Exception e, int id) {

    }
    @Override
    public void onResponse(CityEntity response, int id) {

    }
    @Override
    public CityEntity parseNetworkResponse(Response response, int id) throws Exception {
        // string() consumes the body, so it can be read only once per response.
        String string = response.body().string();
        Log.i("nnresponse", string);
        CityEntity cityEntity = new Gson().fromJson(string, CityEntity.class);
        return cityEntity;
    }
}
