/*
 * Parses a response body into a LocationEntity with Gson after logging the raw JSON under
 * nnresponse; the onError and onResponse overrides are empty.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.LocationEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class SameCityLocationCallback extends Callback<LocationEntity> {

    /**
     * A failed call does nothing here, so callers see no error unless they override this method.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(LocationEntity response, int id) {

    }
    @Override
    public LocationEntity parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Log.i("nnresponse", string);
        LocationEntity locationEntity = new Gson().fromJson(string, LocationEntity.class);
        return locationEntity;
    }
}
