/*
 * Caches the car_detail_type TextView of an item_pop_car_detail_type row for
 * PopChooseCarDetailTypeAdapter to fill on each bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PopChooseCarDetailTypeHolder extends RecyclerView.ViewHolder {
    public TextView car_detail_type;

    public PopChooseCarDetailTypeHolder(View itemView) {
        super(itemView);
        car_detail_type = (TextView) itemView.findViewById(R.id.car_detail_type);
    }
}
