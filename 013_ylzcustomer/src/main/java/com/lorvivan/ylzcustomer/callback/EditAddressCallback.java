/*
 * Converts the response into an EditAddressEntity: the body text is logged, then parsed by a new
 * Gson instance on each call.
 */
package com.lorvivan.ylzcustomer.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.callback.entity.EditAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class EditAddressCallback extends Callback<EditAddressEntity> {

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(EditAddressEntity response, int id) {

    }
    @Override
    public EditAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        // Reads and closes the body in one step, so this string is the only copy available for
        // logging and parsing.
        String string = response.body().string();
        Log.i("nnresponse", string);
        EditAddressEntity editAddressEntity = new Gson().fromJson(string, EditAddressEntity.class);
        return editAddressEntity;
    }
}
