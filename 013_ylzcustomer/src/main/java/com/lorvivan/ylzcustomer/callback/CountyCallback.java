/*
 * Maps a response body to a CountyEntity through Gson, logging the text first; onError and
 * onResponse are empty, so any use of the result is left to overrides.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.CountyEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CountyCallback extends Callback<CountyEntity> {

    @Override
    public void onError(Call call, Exception e, int id) {

    }
    @Override
    public void onResponse(CountyEntity response, int id) {

    }
    @Override
    public CountyEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        // Malformed JSON makes Gson throw, and that exception leaves this method through its
        // throws clause.
        CountyEntity countyEntity = new Gson().fromJson(string, CountyEntity.class);
        return countyEntity;
    }
}
