/*
 * Caches ten text views of a row layout, each found once by id when the holder is built, so an
 * adapter can fill addresses, vehicle details, fee, price and the modify and delete actions
 * without repeated lookups.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class RestaurantHolder extends RecyclerView.ViewHolder {
    public TextView sendAddress;
    public TextView receive_address;
    public TextView car_style;
    public TextView type_icon;
    public TextView car_height;
    public TextView full_car;
    public TextView fee;
    public TextView modify;
    public TextView delete;
    public TextView price;

    public RestaurantHolder(View inflate) {
        super(inflate);

        sendAddress = (TextView) inflate.findViewById(R.id.send_address);
        receive_address = (TextView) inflate.findViewById(R.id.receive_address);
        car_style = (TextView) inflate.findViewById(R.id.car_style);
        type_icon = (TextView) inflate.findViewById(R.id.type_icon);
        car_height = (TextView) inflate.findViewById(R.id.car_height);
        full_car = (TextView) inflate.findViewById(R.id.full_car);
        fee = (TextView) inflate.findViewById(R.id.fee);
        modify = (TextView) inflate.findViewById(R.id.modify);
        // The delete field is bound to the delete_cancel id, not to an id named delete.
        delete = (TextView) inflate.findViewById(R.id.delete_cancel);
        price = (TextView) inflate.findViewById(R.id.price);
    }
}
